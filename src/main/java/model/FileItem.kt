/*
 * Parcelable FileTable row passed between screens. writeToParcel and createFromParcel must keep
 * the same field order (id, pathOld, pathNew, typeFile), because the parcel holds the values
 * without names.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/**
 * One hidden file: a FileTable row. pathOld is where the file was before it was hidden, pathNew
 * where it lies now in the app's private storage, typeFile one of IMAGE, VIDEO, AUDIO, DOCUMENT.
 * The lists and the viewers (under KEY_DATA) show the file at path, its place in the vault.
 */
data class FileItem(
    val id: Int,
    val pathOld: String?,
    val pathNew: String?,
    val typeFile: String?,
) : Parcelable {

    val path: String
        get() = pathNew ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(pathOld)
        dest.writeString(pathNew)
        dest.writeString(typeFile)
    }

    companion object CREATOR : Parcelable.Creator<FileItem> {
        override fun createFromParcel(source: Parcel): FileItem =
            FileItem(source.readInt(), source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<FileItem?> = arrayOfNulls(size)
    }
}
