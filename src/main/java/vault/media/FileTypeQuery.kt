/*
 * Runs a blocking Room query for FileTable rows whose typeFile matches the given type, maps each
 * row to a FileItem and emits the resulting list through the view model's filesByType. Call
 * getByType from a coroutine after construction; an empty result still emits an empty list.
 */
package vault.media

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import com.veldaren.vault.hide.photo.video.viewModel.MainViewModel
import model.FileItem
import java.util.ArrayList

class FileTypeQuery {
    private lateinit var viewModel : MainViewModel
    private lateinit var type : String
    constructor(viewModel: MainViewModel, type : String) {
        this.viewModel = viewModel
        this.type = type
    }
    suspend fun getByType() {
        val filesFlow = viewModel.filesByType
        val repository = viewModel.repository
        val dao = repository.dao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM FileTable where typeFile=?", 1)
        query.bindString(1, type)
        val db = dao.db
        // Room guard checked on this thread before the blocking query below runs.
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query, null)
        val list = try {
            val idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val pathOldColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pathOld")
            val pathNewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pathNew")
            val typeFileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "typeFile")
            // Sized from the row count so adding the rows never has to grow the list.
            val items = ArrayList<FileItem>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumn)
                // SQL NULL in a text column becomes a Kotlin null instead of being read as a
                // string.
                val pathOld = if (cursor.isNull(pathOldColumn)) null else cursor.getString(pathOldColumn)
                val pathNew = if (cursor.isNull(pathNewColumn)) null else cursor.getString(pathNewColumn)
                val typeFile = if (cursor.isNull(typeFileColumn)) null else cursor.getString(typeFileColumn)
                items.add(FileItem(id, pathOld, pathNew, typeFile))
            }
            items
        } finally {
            cursor.close()
            query.release()
        }
        filesFlow.emit(list)
    }

}
