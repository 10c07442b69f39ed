/*
 * One file for upload: an in-memory Bitmap, its name and path, a size both as an int and as a
 * separate text, and a File_Type of image, audio or video album.
 */
package hk.zalnora.news.entity;

import android.graphics.Bitmap;

public class UploadFileEntity {
    /**
     * Holds the Bitmap object itself, so its pixel memory stays reachable as long as this entity
     * does.
     */
    private Bitmap bitmap;
    private String fileName;
    private String filePath;
    /**
     * An int caps the size at 2,147,483,647 bytes, about 2 GiB; fileSizeString is set separately
     * and not computed from it.
     */
    private int fileSize;
    private File_Type fileType;
    private String fileSizeString;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public File_Type getFileType() {
        return fileType;
    }

    public void setFileType(File_Type fileType) {
        this.fileType = fileType;
    }

    public void setFileSizeString(String fileSizeString) {
        this.fileSizeString = fileSizeString;
    }

    /**
     * Three kinds, one per album: image, audio and video.
     */
    public static enum File_Type {
        File_Type_Image_album, File_Type_Audio_album, File_Type_Video_album
    }
}
