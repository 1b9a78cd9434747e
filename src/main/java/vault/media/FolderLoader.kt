/*
 * Builds the list of folders for one media type and posts it to the view model's folders. For
 * IMAGE, VIDEO and AUDIO it reads the bucket name of every MediaStore row, newest first, and asks
 * StorageHelper for that folder's files. For DOCUMENT it reads the paths of PDF, plain text and
 * Word files and takes the parent folder's name. A folder is added only if it holds at least one
 * file, in the order its first row appears. The result is posted with postValue, so getAllFolder
 * can run on a background thread.
 */
package vault.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import model.FolderItem
import app.storage.StorageHelper

/**
 * Holds the view model, context and type passed to the constructor; getAllFolder reads all three.
 */
class FolderLoader {
    lateinit var viewModel : MainViewModel
    lateinit var context: Context
    /**
     * Chooses the branch in getAllFolder; any value other than IMAGE, VIDEO, AUDIO or DOCUMENT
     * posts an empty list.
     */
    lateinit var mType : String
    constructor(viewModel: MainViewModel, context: Context, mType : String) {
        this.viewModel = viewModel
        this.context = context
        this.mType = mType
    }
    fun getAllFolder() {
        val folderItemList = ArrayList<FolderItem>()
        // Only the bucket name is read; the three media branches share this projection, while
        // DOCUMENT declares its own.
        val projection = arrayOf(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)

        when (mType) {
            "IMAGE" -> {
                val cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC"
                )
                // A null cursor skips the loop, so a failed query posts an empty list for images.
                cursor?.use {
                    val columnFolderName = it.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                    while (it.moveToNext()) {
                        val folderName = it.getString(columnFolderName)
                        // Folder names containing a dot anywhere, such as .thumbnails or my.trip,
                        // are skipped, as are rows with no bucket name.
                        if (folderName != null && !folderName.contains(".")) {
                            // Called for every row, even when the folder is already listed.
                            val folder = StorageHelper.getImagesInFolder(context, folderName)
                            if (folder.size != 0) {
                                // Duplicate check compares a fresh FolderItem with the same name,
                                // count and first entry by equals; since the cursor has one row
                                // per image, rows Camera, Camera, Screenshots yield the list
                                // Camera then Screenshots.
                                if (!folderItemList.contains(
                                        FolderItem(
                                            folderName,
                                            folder.size,
                                            folder[0]
                                        )
                                    )
                                ) {
                                    folderItemList.add(FolderItem(folderName, folder.size, folder[0]))
                                }
                            }
                        }
                    }
                }
            }
            "VIDEO" -> {
                val cursor = context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC"
                )
                // Same steps as the image branch, using the video table and
                // StorageHelper.getVideosInFolder.
                cursor?.use {
                    val columnFolderName = it.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                    while (it.moveToNext()) {
                        val folderName = it.getString(columnFolderName)
                        if (folderName != null && !folderName.contains(".")) {
                            val folder = StorageHelper.getVideosInFolder(context, folderName)
                            if (folder.size != 0) {
                                // Built once and reused for both the check and the add, unlike the
                                // other branches.
                                val folderItem = FolderItem(
                                    folderName,
                                    folder.size,
                                    folder[0]
                                )
                                if (!folderItemList.contains(folderItem)) {
                                    folderItemList.add(folderItem)
                                }
                            }
                        }
                    }
                }
            }
            "AUDIO" -> {
                val cursor: Cursor? = context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC"
                )
                // Audio folders store the literal AUDIO as the third FolderItem value instead of
                // the folder's first entry.
                cursor?.use {
                    val columnFolderName =
                        it.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                    while (it.moveToNext()) {
                        val folderName = it.getString(columnFolderName)
                        if (folderName != null && !folderName.contains(".")) {
                            val folder = StorageHelper.getAudioInFolder(context, folderName)
                            // Logs each audio folder name and its file list at error level.
                            Log.e(
                                "AAAAAAAAAAA",
                                "getAllFolder: folderName: $folderName, size: $folder"
                            )
                            if (folder.size != 0) {
                                if (!folderItemList.contains(
                                        FolderItem(
                                            folderName,
                                            folder.size,
                                            "AUDIO"
                                        )
                                    )
                                ) {
                                    folderItemList.add(
                                        FolderItem(
                                            folderName,
                                            folder.size,
                                            "AUDIO"
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            "DOCUMENT" -> {
                // Any exception from the document query or lookups is caught below; the folders
                // found before it are still posted.
                try {
                    val projection = arrayOf(
                        MediaStore.Files.FileColumns.MIME_TYPE,
                        MediaStore.Files.FileColumns.DATA
                    )

                    // Matches only the three MIME types bound in order from selectionArgs.
                    val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (?, ?, ?)"
                    val selectionArgs = arrayOf(
                        "application/pdf", "text/plain", "application/msword"
                    )
                    // The external Files table covers all file types, not just media, so the MIME
                    // filter limits it to documents.
                    val urlExternal = MediaStore.Files.getContentUri("external")
                    // Sorted by modification time, newest first, so folders appear in that order.
                    val cursor = context.contentResolver.query(
                        urlExternal, projection, selection, selectionArgs, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                    )

                    cursor?.use {
                        it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                        val pathColumn =
                            it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                        while (it.moveToNext()) {
                            // A row with a null DATA, or a path without a slash, names no folder
                            // and is skipped.
                            val filePath = it.getString(pathColumn)
                            Log.e("AAAAAA", "getAllFolder: $filePath")
                            if (filePath == null || !filePath.contains("/")) continue
                            // name of the folder that contains the file
                            val folderPath = filePath.substring(0, filePath.lastIndexOf("/"))
                            // For /storage/emulated/0/Download/a.pdf, folderPath is
                            // /storage/emulated/0/Download and folderName is Download.
                            val folderName = folderPath.substring(folderPath.lastIndexOf("/") + 1)
                            // Only the last path segment is kept, so /a/Download and /b/Download
                            // both map to Download; a segment with a dot or the text null is
                            // skipped.
                            if (!folderName.contains(".") && folderName != "null") {
                                // Documents are looked up by folder name alone, once per matching
                                // file.
                                val list = StorageHelper.getDocumentsInFolder(context, folderName)
                                Log.e("AAAAAAAA", "getAllFolder: $folderName count file: ${list.size}")
                                if (list.size != 0) {
                                    if (!folderItemList.contains(
                                            FolderItem(
                                                folderName,
                                                list.size,
                                                "DOCUMENT"
                                            )
                                        )
                                    ) {
                                        folderItemList.add(
                                            FolderItem(
                                                folderName,
                                                list.size,
                                                "DOCUMENT"
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("AAAAAA", "getDocumentWithFolderName: $e")
                }
            }
        }
        // postValue hands the list to the main thread, so this method may run on a background
        // thread; a later post made before delivery replaces it.
        viewModel.folders.postValue(folderItemList)
    }


}
