/*
 * Callback contract for reacting to a tapped media folder, given its name and path.
 */
package com.belvetro.screenmirroring.interfaces;

public interface HSMediaFolderItemClickListener {
   void onFolderClick(final String folderName, final String folderPath);

}
