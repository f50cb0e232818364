/*
 * Data holder for one media entry: a video (path, name), a folder (name, path, picture count,
 * first picture), a timestamp string, and a counter name with an int flag value. The no-argument
 * constructor leaves every field at its default, and the two-argument one fills only the counter
 * name and flag. Fields are package-private, so code in the same package can also read or write
 * them directly.
 */
package com.belvetro.screenmirroring.modelclass;

public class HSMediaModelClass {

    String videoPath;
    String folderName;
    String folderPath;
    /**
     * Has no setter and grows only through addpics, one per call, so after three calls on a fresh
     * object it reads 3.
     */
    int NumberOfPics = 0;
    String FirstPic;
    String videoName;
    String CounterNameText;
    int counterFlagPath;
    /**
     * Kept as a preformatted string; no parsing or format check happens here.
     */
    String fileTimeDate;

    public HSMediaModelClass(){

    }

    public HSMediaModelClass(String counterNameText, int counterFlagPath){
        this.CounterNameText = counterNameText;
        this.counterFlagPath = counterFlagPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFirstPic(String firstPic) {
        FirstPic = firstPic;
    }

    public int getNumberOfPics() {
        return this.NumberOfPics;
    }

    public void addpics() {
        this.NumberOfPics +=1;
    }


    public String getFirstPic() {
        return FirstPic;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getCounterNameText() {
        return CounterNameText;
    }

    public void setCounterNameText(String counterNameText) {
        CounterNameText = counterNameText;
    }

    public int getCounterFlagPath() {
        return counterFlagPath;
    }

    public void setCounterFlagPath(int counterFlagPath) {
        this.counterFlagPath = counterFlagPath;
    }


    public String getFileTimeDate() {
        return fileTimeDate;
    }

    public void setFileTimeDate(String fileTimeDate) {
        this.fileTimeDate = fileTimeDate;
    }
}
