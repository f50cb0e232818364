package com.belvetro.utils.constant;

public class ConstantClass {

// Class used to store all the constants used in the app or any of it's activity

    //booleans
    public static final String IS_FIRST_RUN = "IS_FIRST_RUN";

    //Strings
    public static final String SAVED_LOCALE = "SAVED_LOCALE";

    /**
     * onActivityResult must compare against this same code to handle the Wi-Fi panel result.
     */
    public static final int REQUEST_WIFI_TURN_ON = 123;

    //for media,files and folder
    public static String FOLDER_PATH = "FolderPath";
    /**
     * These String keys are not final, so they can be reassigned at runtime.
     */
    public static String FOLDER_NAME = "FolderName";
    public static String FOLDER_FILE_VIDEO_PATH = "FolderFileVideoPath";
    public static String FOLDER_FILE_VIDEO_NAME = "FolderFileVideoName";

    public static String LANGUAGE_VALUE = "LanguageValue";
    public static String PREFERENCES_NAME = "PreferenceNName";



}
