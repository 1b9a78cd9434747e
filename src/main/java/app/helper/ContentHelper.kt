package app.helper

import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import app.model.LanguageItem
import app.net.ResponseInfo
import app.net.ResultData
import app.parse.ParserCallback
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import app.ui.ViewHelper
import app.ui.handlers.PreferencesActivity
import app.ads.BannerLoadHolder
import com.bumptech.glide.load.ImageHeaderParser
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CameraActivity
import com.facebook.appevents.m_2
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class ContentHelper {
    abstract fun onResult(resultData: ResultData)

    abstract fun onError(error: Throwable)

    abstract fun onResponse(response: ResponseInfo)

    companion object {
        @JvmField
        var enabled = true

        @JvmField
        var sampleSize = 1

        // @Volatile makes a write to this shared holder visible to other threads without locking;
        // it stays null until some code assigns it.
        @Volatile
        @JvmField
        var instance : BannerLoadHolder? = null

        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Reads the int flag that writeNullableParcelable writes first: any nonzero flag means
            // an object follows and the creator reads it, and zero means null. Both methods must
            // be used at the same position of the same parcel layout, or every later read goes out
            // of step.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }


        @JvmStatic
        fun assertMainThread() {
            // The boolean passed in is true only when the current thread is the thread of the main
            // looper.
            m_2.h("Not in application's main thread", Looper.getMainLooper().thread === Thread.currentThread())
        }


        @JvmStatic
        fun createPowerOfTwoArray(maxValue: Int): Any {
            // Accepts only powers of two from 2 to 2^30; for example 6 fails because
            // Integer.highestOneBit(6) is 4, and 1 fails the lower bound.
            require(!(maxValue < 2 || maxValue > 1 shl 30 || Integer.highestOneBit(maxValue) != maxValue)) { "must be power of 2 between 2^1 and 2^30: $maxValue" }
            // The element type is the narrowest that can hold the slot values: up to 256 slots use
            // bytes, up to 65536 use shorts, and larger sizes use ints, so 1024 gives a
            // ShortArray. getNextIndex and setNextIndex branch on this same runtime type.
            return if (maxValue <= 1 shl 8) {
                ByteArray(maxValue)
            } else if (maxValue <= 1 shl 16) {
                ShortArray(maxValue)
            } else {
                IntArray(maxValue)
            }
        }

        @JvmStatic
        fun firstNonNull(a: Any?, b: Any?): Any {
            // Returns a when it is non-null, otherwise b; only when both are null does it throw.
            return a?: b?: throw NullPointerException("Both parameters are null")
        }

        @JvmStatic
        fun getSignatureHash(releaseContext: Context): String {
            // A missing package and a missing SHA-1 provider both yield an empty string instead of
            // an exception.
            return try {
                val str = StringBuilder()
                // Each signing certificate of this package is hashed separately with SHA-1, and
                // its digest is encoded in Base64 and followed by a colon.
                for (signature in releaseContext.packageManager.getPackageInfo(releaseContext.packageName, PackageManager.GET_SIGNATURES).signatures) {
                    // A fresh digest per signature keeps one certificate's bytes out of the next
                    // hash.
                    val messageDigest = MessageDigest.getInstance("SHA1")
                    messageDigest.update(signature.toByteArray())
                    // Base64.DEFAULT ends each encoded digest with a newline, so with two
                    // certificates the result looks like "A\n:B\n" rather than "A:B".
                    str.append(Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)).append(":")
                }
                val length = str.length
                // Drops the trailing colon; with no signatures the builder stays empty and the
                // result is an empty string.
                if (length > 0) {
                    str.setLength(length - 1)
                }
                str.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            } catch (e: NoSuchAlgorithmException) {
                ""
            }
        }

        @JvmStatic
        fun createViewHelper(rootView: ViewGroup): ViewHelper {
            return ViewHelper(rootView, 0)
        }


        @JvmStatic
        fun getDataColumn(context: CameraActivity, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
            var cursor: Cursor? = null
            val column = MediaStore.Images.Media.DATA
            try {
                // Only the DATA column is requested. A null uri throws inside the try and, like
                // any query failure, ends as a null result after the stack trace is printed.
                cursor = context.contentResolver.query(uri!!, arrayOf(column), selection, selectionArgs, null)
                // A null cursor or one with no rows also yields null; only the first row is read.
                if (cursor != null && cursor.moveToFirst()) {
                    val column_index = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(column_index)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                // The cursor is closed on every path, including the early returns above.
                cursor?.close()
            }
            return null
        }



        @JvmStatic
        fun getLanguageItems(context: Context): ArrayList<LanguageItem> {
            // Each call builds a new list of twelve entries in fixed order, each pairing a
            // localized name, a drawable and a language code.
            val languageItems: ArrayList<LanguageItem> = ArrayList()
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.english),
                    R.drawable.english,
                    "en"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.hindi),
                    R.drawable.hindi,
                    "hi"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.spanish),
                    R.drawable.spanish,
                    "es"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.french),
                    R.drawable.french,
                    "fr"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.arabic),
                    R.drawable.arabic,
                    "ar"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.bengali),
                    R.drawable.bengali,
                    "bn"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.russian),
                    R.drawable.russian,
                    "ru"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.portuguese),
                    R.drawable.portuguese,
                    "pt"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.indonesian),
                    R.drawable.indonesian,
                    "in"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.german),
                    R.drawable.german,
                    "de"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.italian),
                    R.drawable.italian,
                    "it"
                )
            )
            languageItems.add(
                LanguageItem(
                    context.getString(R.string.korean),
                    R.drawable.korean,
                    "ko"
                )
            )

            return languageItems
        }

        /** Get exif orientation, or -1 on failure.  */
        @Throws(IOException::class)
        @JvmStatic
        fun getExifOrientation(byteArrayPool: ArrayPool, `is`: InputStream?, parsers: List<ImageHeaderParser>): Int {
            // A null stream gives -1, the same value as when no parser finds an orientation.
            if (`is` == null) {
                return -1
            }
            var inputStream: InputStream = `is`
            // Streams without mark support are wrapped in a buffered stream that borrows its
            // buffers from the given pool, so that mark can be used below.
            if (!inputStream.markSupported()) {
                inputStream = RecyclableBufferedInputStream(inputStream, byteArrayPool)
            }

            // Marks up to 5 MiB (5 * 1024 * 1024 bytes), so parsers can read the header and the
            // stream can still be reset to this point.
            inputStream.mark(5 * 1024 * 1024)
            // Each parser receives the same marked stream and pool through the callback.
            return applyOrientationParsers(parsers, ParserCallback { it.getOrientation(inputStream, byteArrayPool) })
        }

        @Throws(IOException::class)
        @JvmStatic
        fun applyOrientationParsers(parsers: List<ImageHeaderParser>, callback: ParserCallback): Int {
            val size = parsers.size
            var orientation = -1
            // Parsers are tried in list order and the first result other than -1 wins; an empty
            // list, or every parser failing, leaves -1.
            for (i in 0 until size) {
                val parser: ImageHeaderParser = parsers.get(i)
                orientation = callback.getOrientation(parser)
                if (orientation != -1) {
                    break
                }
            }
            return orientation
        }


        /** Get question arrayList  */
        @JvmStatic
        fun getQuestions(context: Context): java.util.ArrayList<String> {
            // Each call builds a new list of the seven question strings in fixed order.
            val questionNameList: java.util.ArrayList<String> = java.util.ArrayList()
            questionNameList.add(context.getString(R.string.decovery_quest_1))
            questionNameList.add(context.getString(R.string.decovery_quest_2))
            questionNameList.add(context.getString(R.string.decovery_quest_3))
            questionNameList.add(context.getString(R.string.decovery_quest_4))
            questionNameList.add(context.getString(R.string.decovery_quest_5))
            questionNameList.add(context.getString(R.string.decovery_quest_6))
            questionNameList.add(context.getString(R.string.decovery_quest_7))
            return questionNameList
        }


        /** Get Maximum attempt question  */
        @JvmStatic
        fun getMaxAttempts(context: PreferencesActivity): Int {
            // Reads from the private preferences file named after the package; when the key has
            // never been stored, the limit is 3.
            val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return preferences.getInt("time_attempts_question", 3)
        }


        @Throws(IOException::class)
        @JvmStatic
        fun getImageType(byteArrayPool: ArrayPool, `is`: InputStream?, parsers: List<ImageHeaderParser>): ImageHeaderParser.ImageType {
            if (`is` == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            var inputStream: InputStream = `is`
            // Same wrapping and 5 MiB mark as in getExifOrientation, so each parser can start from
            // the marked position.
            if (!inputStream.markSupported()) {
                inputStream = RecyclableBufferedInputStream(inputStream, byteArrayPool)
            }

            inputStream.mark(5 * 1024 * 1024)
            val size = parsers.size
            // Parsers are tried in order; the first type other than UNKNOWN is returned, and
            // UNKNOWN is returned if none matches or the list is empty.
            for (i in 0 until size) {
                val parser: ImageHeaderParser = parsers.get(i)
                try {
                    val type: ImageHeaderParser.ImageType = parser.getType(inputStream)
                    if (type !== ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                } finally {
                    // Runs after every parser, including the one that succeeded, so the next
                    // parser and the caller both start again at the mark.
                    inputStream.reset()
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }


        @Throws(IOException::class)
        @JvmStatic
        fun getImageTypeFromBuffer(parsers: List<ImageHeaderParser>, buffer: ByteBuffer?): ImageHeaderParser.ImageType{
            if (buffer == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            val size = parsers.size
            // Same first-match rule as getImageType, applied to the buffer instead of a stream.
            for (i in 0 until size) {
                val parser: ImageHeaderParser = parsers.get(i)
                // The finally block rewinds the buffer to position zero after every parser,
                // including a successful one, so each parser and the caller start at the
                // beginning.
                try {
                    val type: ImageHeaderParser.ImageType = parser.getType(buffer)
                    if (type !== ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                } finally {
                    (buffer as java.nio.Buffer).rewind()
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }


        @JvmStatic
        fun mergeBits(entry: Int, entry2: Int, mask: Int): Int {
            // Takes the bits outside mask from entry and the bits inside mask from entry2; for
            // entry 0b10101100, entry2 0b00000011 and mask 0b00000111 the result is 0b10101011.
            return entry and mask.inv() or (entry2 and mask)
        }

        // Resolves a content or file Uri to a file-system path. Document Uris are sorted by
        // provider authority, other content Uris are queried for their DATA column, and file Uris
        // give their path directly.
        @JvmStatic
        fun getPathFromUri(context: CameraActivity, uri: Uri): String? {
            var selection: String? = null
            var selectionArgs: Array<String>? = null
            var mediaContentUri: Uri? = null
            // Starts as an empty string, so cases no branch handles, such as a non-primary storage
            // volume, return "" while failed queries return null.
            var path: String? = ""

            if (DocumentsContract.isDocumentUri(context, uri)) {
                if (isExternalStorageDocument(uri)) {
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    val split: Array<String> =
                        docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The document id has the form type:relative-path, so "primary:DCIM/a.jpg"
                    // becomes the external storage directory followed by "/DCIM/a.jpg".
                    val type = split[0]

                    if ("primary".equals(type, ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                } else if (isDownloadsDocument(uri)) {
                    val id: String? = DocumentsContract.getDocumentId(uri)
                    // An id such as "raw:/storage/emulated/0/Download/a.pdf" parses as a Uri with
                    // scheme raw, and its path "/storage/emulated/0/Download/a.pdf" is returned.
                    if (id != null && id.startsWith("raw:/")) {
                        return Uri.parse(id).path
                    } else {
                        // Both download collections are tried in turn. If neither yields a path,
                        // the last query result is returned, which may be null or empty. An id
                        // that is not numeric (such as "msf:12") names no row there and gives null.
                        val contentUriPrefixesToTry = arrayOf(
                            "content://downloads/public_downloads",
                            "content://downloads/my_downloads"
                        )
                        for (contentUriPrefix in contentUriPrefixesToTry) {
                            // The document id is appended to each collection as a numeric row id.
                            val contentUri: Uri = ContentUris.withAppendedId(
                                Uri.parse(contentUriPrefix),
                                id?.toLongOrNull() ?: return null
                            )
                            path = getDataColumn(context, contentUri, null, null)
                            if (!TextUtils.isEmpty(path)) {
                                return path
                            }
                        }
                        return path
                    }
                } else if (isMediaDocument(uri)) {
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    val split: Array<String> =
                        docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    // For an id such as "image:42", the Images collection is chosen and queried
                    // with _id equal to "42"; any other type leaves mediaContentUri null, which
                    // makes getDataColumn return null.
                    when (type) {
                        "image" -> {
                            mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }

                        "video" -> {
                            mediaContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }

                        "audio" -> {
                            mediaContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                    }
                    selection = "_id=?"
                    selectionArgs = arrayOf(split[1])
                    return getDataColumn(context, mediaContentUri, selection, selectionArgs)
                } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                    // Other document providers whose Uri has the content scheme are queried
                    // directly with no selection.
                    return getDataColumn(context, uri, selection, selectionArgs)
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                return getDataColumn(context, uri, selection, selectionArgs)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }

            // Reached by unhandled document types and by schemes other than content and file.
            return path
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is ExternalStorageProvider.
         */
        private fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }



        private fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }


        private fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        // Unlinks one entry from a chained hash table. table holds a one-based head index per
        // bucket, and each nextInTable value packs the hash bits outside the mask together with
        // the one-based next index inside it. Returns the zero-based index of the removed entry,
        // or -1 when nothing matches.
        @JvmStatic
        fun removeHashEntry(
            key: Any?, value: Any?, hash: Int, table: Any, nextInTable: IntArray,
            keys: Array<Any?>, values: Array<Any?>?
        ): Int {
            val smearedHash = com.bumptech.glide.c_2.C(key)
            // hash acts as the mask here: with mask 7 and smearedHash 0x2B, the bucket is 3 and
            // lowKey below is 0x28.
            val tableIndex = smearedHash and hash
            var nextTableIndex = getNextIndex(tableIndex, table)

            // A zero in the table means an empty bucket.
            if (nextTableIndex == 0) {
                return -1
            }

            var last = -1
            // lowKey keeps only the smeared hash bits above the mask, which are what each
            // nextInTable value stores beside its next index.
            val lowKey = smearedHash and hash.inv()
            while (true) {
                // stored indices are one-based
                nextTableIndex--
                var lowNext = nextInTable[nextTableIndex]
                // An entry matches when its stored bits outside the mask equal lowKey and its key
                // is equal; values are compared only when the array is non-null, so a null array
                // removes by key alone.
                if ((lowNext and hash.inv()) == lowKey && java.util.Objects.equals(key, keys[nextTableIndex])
                    && (values == null || java.util.Objects.equals(value, values[nextTableIndex]))
                ) {
                    // if is head of bucket
                    if (last == -1) {
                        // update hash table
                        setNextIndex(tableIndex, lowNext and hash, table)
                    } else {
                        // update linked list in chain
                        nextInTable[last] = mergeBits(nextInTable[last], lowNext and hash, hash)
                    }
                    return nextTableIndex
                }
                // Moves on: the low bits of this entry's packed value are the one-based index of
                // the next entry, and zero ends the chain.
                last = nextTableIndex
                lowNext = lowNext and hash
                if (0 == (lowNext)) {
                    return -1
                }
                nextTableIndex = lowNext
            }
        }

        // Reads the slot at tableIndex as a non-negative int, whichever array type
        // createPowerOfTwoArray produced.
        @JvmStatic
        fun getNextIndex(tableIndex: Int, table: Any): Int {
            if (table is ByteArray) {
                // Byte and short slots are read unsigned, so a stored byte of -1 comes back as
                // 255; this lets a 256-slot byte table hold indices up to 255.
                return table[tableIndex].toInt() and 0xFF
            } else if (table is ShortArray) {
                return table[tableIndex].toInt() and 0xFFFF
            } else {
                return (table as IntArray)[tableIndex]
            }
        }

        @JvmStatic
        fun setNextIndex(tableIndex: Int, next: Int, table: Any) {
            if (table is ByteArray) {
                // Narrowing keeps the low bits, which getNextIndex reads back unsigned, so 255
                // round-trips through the byte -1.
                table[tableIndex] = next.toByte()
            } else if (table is ShortArray) {
                table[tableIndex] = next.toShort()
            } else {
                (table as IntArray)[tableIndex] = next
            }
        }

        @JvmStatic
        fun writeNullableParcelable(
            dest: Parcel,
            source: Parcelable?,
            flags: Int
        ) {
            // Writes the flag 1 and then the object, or only the flag 0 for null, in the layout
            // readNullableParcelable expects.
            if (source != null) {
                dest.writeInt(1)
                source.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
        }

    }

}
