/*
 * Holds the data behind the vault screens and runs its disk and database work on io. Suspend
 * functions return once their work is done; loadData sets liveData itself. loadFiles(context, ...)
 * posts to deviceFiles, and loadFolders and loadFiles(type) pass this view model to FolderLoader
 * and FileTypeQuery. The vault list flows from the repository. selectedItems and listener form a
 * hand-off slot that the setters fill for a later screen.
 */
package com.veldaren.vault.hide.photo.video.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.storage.StorageHelper
import com.veldaren.vault.hide.photo.video.database.FileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FileItem
import model.FolderItem
import vault.media.FileTypeQuery
import vault.media.FolderLoader
import vault.media.NetworkViewModel

/**
 * The screens' data: the vault's hidden files (through the database), the device folders of a type
 * (FolderLoader) and the files of one device folder (StorageHelper). Loads, hides, restores and
 * deletes run one at a time in the order they are asked for, so a reload asked for after a change
 * sees it.
 */
class MainViewModel(application: Application) : NetworkViewModel(application) {

    @OptIn(ExperimentalCoroutinesApi::class)
    private val io = Dispatchers.IO.limitedParallelism(1)

    val repository = FileRepository(application)

    /** The vault list of the type last given to loadFiles(type), oldest first. */
    val filesByType get() = repository.flow
    val fileState = FlowHolder(repository.flow)
    /**
     * Both holders wrap the same repository flow; this one maps each emitted list into a
     * LoadResult.
     */
    val fileListHolder = FlowHolder(repository.flow.map { LoadResult(it) })

    /** Number of hidden files per type (IMAGE, VIDEO, AUDIO, DOCUMENT), filled by loadData. */
    val liveData = MutableLiveData<Map<String, Int>>()

    /** Device folders of the type given to loadFolders. */
    val folders = MutableLiveData<List<FolderItem>>()

    /** Paths of the files in the device folder given to loadFiles(context, folder, type). */
    val deviceFiles = MutableLiveData<ArrayList<String>>()

    /** The vault items last selected on a list screen, and the listener handed over with them. */
    var selectedItems: List<FileItem> = emptyList()
        private set
    var listener: Any? = null
        private set

    suspend fun loadData() {
        // Counts rows per typeFile, with a null type counted under the empty key; for example,
        // rows IMAGE, IMAGE, VIDEO give {IMAGE=2, VIDEO=1}. The read runs on io, but the value is
        // set on the caller's dispatcher, which must be the main thread for setValue.
        liveData.value = withContext(io) { repository.dao.getAll().groupingBy { it.typeFile ?: "" }.eachCount() }
    }

    fun loadFolders(context: Context, type: String) {
        viewModelScope.launch(io) { FolderLoader(this@MainViewModel, context, type).getAllFolder() }
    }

    fun loadFiles(type: String) {
        viewModelScope.launch(io) { FileTypeQuery(this@MainViewModel, type).getByType() }
    }

    fun loadFiles(context: Context, folderName: String, fileType: String) {
        viewModelScope.launch(io) {
            // postValue is used because this block runs on io. Any type other than IMAGE, VIDEO or
            // AUDIO is read as documents.
            deviceFiles.postValue(
                when (fileType) {
                    "IMAGE" -> StorageHelper.getImagesInFolder(context, folderName)
                    "VIDEO" -> StorageHelper.getVideosInFolder(context, folderName)
                    "AUDIO" -> StorageHelper.getAudioInFolder(context, folderName)
                    else -> StorageHelper.getDocumentsInFolder(context, folderName)
                }
            )
        }
    }

    /** Hides the device files at paths as fileType; returns when all are moved and recorded. */
    suspend fun importFiles(paths: List<String>, fileType: String) {
        // Paths are saved one after another. If one throws, the loop stops and the paths before it
        // stay hidden.
        withContext(io) { paths.forEach { repository.savePath(it, fileType) } }
    }

    /** Restores (un-hides) the vault items: each file goes back to where it was. */
    suspend fun restoreFiles(items: List<FileItem>) {
        // toList copies the list first, so changes to the caller's list during the loop do not
        // change which items are handled.
        withContext(io) { items.toList().forEach { repository.restore(it) } }
    }

    /** Deletes the vault items for good. */
    suspend fun deleteFiles(items: List<FileItem>) {
        withContext(io) { items.toList().forEach { repository.delete(it) } }
    }

    fun setSelectedItems(items: List<FileItem>) {
        // Stored as a copy, so later changes to the caller's list do not alter the selection.
        selectedItems = items.toList()
    }

    fun setListener(listener: Any?) {
        this.listener = listener
    }

    /** A flow handed out under the name flow. */
    class FlowHolder<T>(val flow: Flow<T>)

    /** One loaded vault list. */
    class LoadResult(val onSuccess: List<FileItem>?)
}
