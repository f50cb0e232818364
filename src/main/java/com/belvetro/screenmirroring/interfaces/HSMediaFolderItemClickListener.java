package com.belvetro.screenmirroring.interfaces;

/**
 * Receives both the display name and the path of the clicked folder.
 */
public interface HSMediaFolderItemClickListener {
   void onVideoFolderClickListener(final String folderName, final String folderPath);

}
