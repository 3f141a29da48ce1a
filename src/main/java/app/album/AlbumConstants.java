/*
 * Integer codes for image, video and audio media, plus a relative private album folder path.
 */
package app.album;

public class AlbumConstants {
    public static final Integer typeImage = 1;
    public static final Integer typeVideo = 2;
    public static final Integer typeAudio = 3;

    public static String privateAlbumPath = "/appPrivateAlbum";
}
