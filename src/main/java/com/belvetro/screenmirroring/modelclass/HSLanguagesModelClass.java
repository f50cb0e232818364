/*
 * Plain data holder that pairs a language's display name with a flag drawable resource id. Both
 * are fixed by the constructor and can be replaced through setters. It also carries media fields
 * (video path and name, folder name and path, picture count, first picture) that the constructor
 * leaves unset. Those stay null, or 0 for the count, until their setters run.
 */
package com.belvetro.screenmirroring.modelclass;

public class HSLanguagesModelClass {

    String countryLangName;
    int countryFlagResId;

    /**
     * flagId is stored as given, with no check that it names a real resource.
     */
    public HSLanguagesModelClass(String langName, int flagId){
        this.countryLangName = langName;
        this.countryFlagResId = flagId;
    }
    String videoPath;
    String folderName;
    String folderPath;
    /**
     * Starts at 0 and changes only through setNumberOfPics, which overwrites the count rather than
     * adding to it.
     */
    int NumberOfPics = 0;
    String FirstPic;
    String videoName;


    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

     public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }


    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }


    public int getNumberOfPics() {
        return NumberOfPics;
    }



    public void setNumberOfPics(int numberOfPics) {
        this.NumberOfPics = numberOfPics;
    }


    public String getFirstPic() {
        return FirstPic;
    }

    public void setFirstPic(String firstPic) {
        this.FirstPic = firstPic;
    }



    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getCountryLangName() {
        return countryLangName;
    }

    public void setCountryLangName(String countryLangName) {
        this.countryLangName = countryLangName;
    }

    public int getCountryFlagResId() {
        return countryFlagResId;
    }

    public void setCountryFlagResId(int countryFlagResId) {
        this.countryFlagResId = countryFlagResId;
    }


}
