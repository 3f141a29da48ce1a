// Stand-in for the maker's video container list (stark framework, not served).
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4, AVI, MKV, MOV
}
