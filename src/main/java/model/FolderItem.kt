package model

/**
 * A device folder holding files of one type: its name, how many files it holds and its cover (the
 * newest file's path, or the marker "AUDIO" / "DOCUMENT" for a built-in icon).
 */
data class FolderItem(
    val name: String,
    val count: Int,
    val cover: String,
)
