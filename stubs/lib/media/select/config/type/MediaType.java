// Stand-in for the picker module's MediaType: which kind of media MediaLoader looks for.
package lib.media.select.config.type;

public enum MediaType {
    PHOTO, VIDEO
}
