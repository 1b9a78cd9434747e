/*
 * Gathers many roles in one class whose behavior is chosen by the integer type: pool factory,
 * loader factory, file opener, GIF-to-bytes transcoder, media data-source setter,
 * uncaught-throwable strategy and a feature-enable callback. Types 13 and 15 choose their own
 * loaders, type 17 feeds media from AssetFileDescriptors while other types use
 * ParcelFileDescriptors, and type 7 selects PrimaryFlag. A() treats types 26 and 27 apart from the
 * rest. The companion object holds static utilities: a watchdog timeout list sorted by expiry,
 * MediaStore folder queries, HTTP cacheability rules, a padding check, and a binary search over
 * sorted newline-separated bytes.
 */
package app.storage

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import buffers.ByteArraySlice
import codec.DataDecoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.manager.g_2
import com.facebook.appevents.k_2
import com.facebook.f0_2
import com.facebook.internal.g0_2
import com.facebook.internal.h_2
import com.facebook.internal.i0_2
import com.facebook.internal.o_2
import com.facebook.internal.p_2
import com.facebook.internal.q_2
import com.facebook.n_2
import com.facebook.u_2
import com.facebook.x_2
import common.ConnectionHandle
import common.RefHolder
import crash.CrashHandler
import database.DatabaseWrapper
import flags.DefaultFlag
import flags.PrimaryFlag
import http.HttpRequest
import http.HttpResponse
import instrument.InstrumentLoader
import media.MediaSourceSetter
import model.ConverterLoader
import model.DataLoader
import model.LoaderFactory
import model.LoaderRegistry
import model.RemoteUrl
import model.UriAssetLoader
import model.UrlStreamLoader
import monitor.ShieldState
import org.json.JSONException
import org.json.JSONObject
import com.bumptech.glide.util.pool.FactoryPools
import reporting.ReportFiles
import reports.ReportCallbacks
import reports.ReportPostCallback
import shield.CrashShieldHandler
import state.StateController
import state.StateOwner
import stream.WatchdogThread
import stream.WatchdogTimeout
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.Buffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

/**
 * type is mutable and read on every call, so changing it switches the branch taken by create, A,
 * isFlagEnabled and both media setters.
 */
class StorageHelper(var type: Int) : FactoryPools.Factory<Any>, LoaderFactory,
    FileLoader.FileOpener<ParcelFileDescriptor>, ResourceTranscoder<GifDrawable, ByteArray>, MediaSourceSetter, g_2,
    GlideExecutor.UncaughtThrowableStrategy, o_2 {

    /**
     * Type 8 matches none of the named when branches, so an instance built this way takes the
     * default branch everywhere.
     */
    constructor() : this(8)

    // Known variants keep their number, anything else falls back to 0.
    constructor(type: Int, extra: Int) : this(if (type in 1..29) type else 0)

    /**
     * Any source value gives type 17, so the media setters expect AssetFileDescriptors; the
     * argument itself is not kept.
     */
    constructor(source: Any?) : this(17)

    /**
     * Tells the file loader that open() and close() work with ParcelFileDescriptor.
     */
    override fun getDataClass(): Class<ParcelFileDescriptor> {
        return ParcelFileDescriptor::class.java
    }

    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        // asReadOnlyBuffer gives a view with its own position and limit, so the work below never
        // moves the drawable's own buffer.
        val buffer = resource.get().buffer.asReadOnlyBuffer()
        val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
            ByteArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // Use the backing array when it covers the whole buffer, otherwise copy the contents.
        val bytes: ByteArray
        if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
            bytes = buffer.array()
        } else {
            // The copy is read from index 0 up to the limit, so the whole encoded content is taken
            // wherever the source buffer's position stood.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return BytesResource(bytes)
    }

    /**
     * The loader is picked by type. 13 wraps a DataDecoder built with this helper. 15 builds from
     * the registry's Uri-to-AssetFileDescriptor loader. Every other type builds from its
     * RemoteUrl-to-InputStream loader.
     */
    override fun create(registry: LoaderRegistry): DataLoader {
        return when (type) {
            13 -> ConverterLoader(DataDecoder(this, 17), 0)
            15 -> UriAssetLoader(registry.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
            else -> UrlStreamLoader(registry.build(RemoteUrl::class.java, InputStream::class.java))
        }
    }

    /**
     * Every branch acts only when enabled is true. Type 26 registers a type-29 StorageHelper and a
     * ReportCallbacks when f0_2.c() holds. Type 27 sets n_2.m. Any other type installs the crash
     * handler and, when allowed, the crash shield.
     */
    override fun A(enabled: Boolean) {
        when (type) {
            26 -> if (enabled && f0_2.c()) {
                q_2.a(StorageHelper(29), p_2.CrashReport)
                q_2.a(ReportCallbacks(0), p_2.ErrorReport)
            }

            27 -> if (enabled) {
                n_2.m = true
            }

            else -> if (enabled) {
                // Locking on the CrashHandler class makes the instance check and its assignment
                // one step, so two callers cannot both install a handler. A repeated call only
                // logs a warning.
                synchronized(CrashHandler::class.java) {
                    if (f0_2.c()) {
                        CrashHandler.sendPendingReports()
                    }
                    if (CrashHandler.instance != null) {
                        Log.w("r7.b", "Already enabled!")
                    } else {
                        // The new handler is built with the current default handler before
                        // replacing it. The same object goes into instance, which makes later
                        // calls take the "Already enabled" path.
                        val handler = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
                        CrashHandler.instance = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                // The shield part runs only when q_2.b(p_2.CrashShield) is true. It sets
                // ShieldState.enabled first and CrashShieldHandler.enabled last, after any pending
                // files are handled.
                if (q_2.b(p_2.CrashShield)) {
                    ShieldState.enabled = true
                    // Stored report files are sent only when f0_2.c() is true and i0_2.r() is
                    // false. A null directory or a null listing becomes an empty array, so nothing
                    // is sent.
                    if (f0_2.c() && !i0_2.r()) {
                        val dir = ReportFiles.reportDir()
                        val files = if (dir == null) {
                            arrayOf<File>()
                        } else {
                            dir.listFiles(g0_2(1)) ?: arrayOf<File>()
                        }
                        val requests = ArrayList<u_2>()
                        for (file in files) {
                            val data = InstrumentLoader.load(file)
                            // Only files whose loaded data is valid become requests. A
                            // JSONException skips that one file, and the loop goes on with the
                            // next.
                            if (data.isValid()) {
                                val payload = JSONObject()
                                try {
                                    payload.put("crash_shield", data.toString())
                                    h_2.h()
                                    // Each request posts the data's string under "crash_shield" to
                                    // the instruments path formatted from n_2.c, with a
                                    // ReportPostCallback for that same data.
                                    requests.add(
                                        u_2.k(
                                            null,
                                            String.format("%s/instruments", n_2.c),
                                            payload,
                                            ReportPostCallback(data, 0)
                                        )
                                    )
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        // All requests go out together in one x_2 batch; with no qualifying file,
                        // nothing is sent.
                        if (requests.isNotEmpty()) {
                            u_2.g(x_2(requests))
                        }
                    }
                    CrashShieldHandler.enabled = true
                }
                q_2.b(p_2.ThreadCheck)
            }
        }
    }

    override fun c(activity: Activity?) {
    }

    /**
     * Logs only when the tag's ERROR level is loggable, and does not rethrow the throwable.
     */
    override fun handle(e: Throwable?) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, "Request threw uncaught throwable", e)
        }
    }

    /**
     * Type 7 reads PrimaryFlag; every other type reads DefaultFlag.
     */
    fun isFlagEnabled(): Boolean {
        return if (type == 7) {
            PrimaryFlag.enabled
        } else {
            DefaultFlag.enabled
        }
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): ParcelFileDescriptor {

        // Opens read-only; a missing file throws FileNotFoundException, and the descriptor is
        // later passed to close.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

    }

    /**
     * Closes the descriptor that open() returned. An IOException from close reaches the caller.
     */
    @Throws(IOException::class)
    override fun close(data: ParcelFileDescriptor) {

        data.close()

    }

    /**
     * Type 17 expects an AssetFileDescriptor and passes its start offset and length, so only that
     * range of the file is read. Any other type expects a ParcelFileDescriptor and uses the whole
     * file. A data object of the other kind makes the cast throw ClassCastException.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any?) {
        when (type) {
            17 -> {
                val afd = data as AssetFileDescriptor
                retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }

            else -> {

                retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)

            }
        }
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, data: Any?) {
        when (type) {
            17 -> {
                val afd = data as AssetFileDescriptor
                extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }

            else -> {
                extractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }

    /**
     * As a pool factory, each call returns a new, empty ArrayList.
     */
    override fun create(): Any {

        return ArrayList<Any>()

    }


    companion object {
        const val TAG = "GlideExecutor"


        /**
         * Builds a fresh StateController on every call; nothing is kept.
         */
        fun wrapOwner(owner: StateOwner): StateController {

            return StateController(owner)


        }

        @Throws(IOException::class)
        fun openConnection(url: String): ConnectionHandle {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionHandle(connection)
        }

        /**
         * Inserts node into the watchdog list, which is kept in rising order of timeoutAt. A zero
         * timeout with no deadline is rejected with AssertionError.
         */
        fun scheduleTimeout(node: WatchdogTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            // The head is a sentinel with no timeout of its own. It and the watchdog thread are
            // created only on the first scheduling.
            if (WatchdogTimeout.head == null) {
                WatchdogTimeout.head = WatchdogTimeout()
                val thread = WatchdogThread("Okio Watchdog")
                // A daemon thread does not keep the JVM alive on its own.
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            if (timeoutNanos != 0L && hasDeadline) {
                // With both a timeout and a deadline, the sooner one wins. For example, now 1000,
                // timeout 500 and deadline 1200 give min(500, 200) + 1000 = 1200.
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                // Timeout only: for example, timeout 500 at now 1000 gives timeoutAt 1500.
                node.timeoutAt = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                // Deadline only: timeoutAt is that deadline as is.
                node.timeoutAt = node.deadlineNanoTime()
            }
            // Insert the node into the list, ordered by remaining time.
            val remainingNanos = node.timeoutAt - now
            var prev = WatchdogTimeout.head!!
            var next: WatchdogTimeout?
            while (true) {
                next = prev.next
                // Walks past every node that expires no later than this one, so equal expiries
                // keep insertion order. For example, remaining 300 goes between nodes with 200 and
                // 400 left.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Only a new first node moves the next wake-up time earlier, so only then is the
            // waiting thread signalled.
            if (prev === WatchdogTimeout.head) {
                WatchdogTimeout.condition.signal()
            }
        }

        @Throws(InterruptedException::class)
        fun awaitTimeout(): WatchdogTimeout? {
            val node = WatchdogTimeout.head!!.next
            // An empty list waits up to idleTimeoutMillis. An early wake-up, or a node added
            // meanwhile, gives null instead of the head.
            if (node == null) {
                val startNanos = System.nanoTime()
                WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                return if (WatchdogTimeout.head!!.next == null &&
                    System.nanoTime() - startNanos >= WatchdogTimeout.idleTimeoutNanos
                ) {
                    WatchdogTimeout.head
                } else {
                    null
                }
            }
            val waitNanos = node.timeoutAt - System.nanoTime()
            // Not yet due, so it sleeps for the remaining nanoseconds and returns null. A signal
            // from a newly inserted earlier node cuts the wait short.
            if (waitNanos > 0L) {
                WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Unlinks the due first node and sets its state to 2 before handing it back.
            WatchdogTimeout.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        @Throws(IOException::class)
        fun lengthWithoutPadding(length: Int, flags: Int, padding: Int): Int {
            var remaining = length
            if (flags and 8 != 0) {
                remaining--
            }
            if (padding > remaining) {
                throw IOException("PROTOCOL_ERROR padding $padding > remaining length $remaining")
            }
            return remaining - padding
        }

        fun setInstallReferrer(referrer: String) {
            // Does nothing when k_2 is in CrashShieldHandler's disabled set. Any throwable from
            // the write is passed to CrashShieldHandler instead of escaping.
            if (CrashShieldHandler.disabledClasses.contains(k_2::class.java)) {
                return
            }
            try {
                h_2.h()
                val context = n_2.h
                // apply() writes in the background, so a failed save is not reported to this
                // caller.
                context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                    .edit()
                    .putString("install_referrer", referrer)
                    .apply()
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(k_2::class.java, th)
            }
        }

        /**
         * Like the image, video and audio lookups, this matches only the file's immediate parent
         * folder name, exactly. Example: "/storage/x/Docs/a.pdf" has parent "Docs" and matches
         * folder "Docs" but not "Doc". Results come newest-modified first.
         */
        fun getDocumentsInFolder(
            context: Context,
            folder: String
        ): ArrayList<String> {
            val documentList = ArrayList<String>()

            // Any exception from the query or the cursor is logged, and the list built so far is
            // returned, possibly empty.
            try {
                // Define the projection (columns to return)
                val projection = arrayOf(
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.DATA
                )

                // Filter only PDF, DOC, and TXT files using MIME types
                val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} IN (?, ?, ?)"
                // Only these three MIME types match. A .docx file, for example, has a different
                // type and is left out.
                val selectionArgs = arrayOf(
                    "application/pdf",
                    "application/msword",
                    "text/plain"
                )

                val uri = MediaStore.Files.getContentUri("external")
                // Rows come newest-modified first. A null cursor skips the loop and leaves the
                // list empty.
                val cursor = context.contentResolver.query(
                    uri,
                    projection,
                    selection,
                    selectionArgs,
                    "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
                )

                cursor?.use {
                    val mimeTypeIndex =
                        it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                    val pathIndex = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)

                    while (it.moveToNext()) {
                        val mimeType = it.getString(mimeTypeIndex)
                        val filePath = it.getString(pathIndex)

                        // A row with a null path, or one without '/', names no folder and is
                        // skipped.
                        if (filePath == null || !filePath.contains("/")) continue
                        // For "/a.pdf", folderPath is "" and parentName is also "", so a
                        // root-level file matches only an empty folder name.
                        val folderPath = filePath.substring(0, filePath.lastIndexOf("/"))
                        val parentName = folderPath.substring(folderPath.lastIndexOf("/") + 1)

                        Log.e("Document", "ID: , Name: , MimeType: $mimeType, Path: $filePath")
                        // Rows whose path no longer exists on disk are dropped.
                        if (parentName == folder && File(filePath).exists()) {
                            documentList.add(filePath)
                        }
                    }


                }
            } catch (e: Exception) {
                Log.e("AAAAAA", "getDocumentWithFolderName: $e")
            }

            return documentList
        }

        /**
         * Lists image paths whose bucket name equals folder, newest added first, keeping only
         * files that exist on disk. A null cursor gives an empty list.
         */
        fun getImagesInFolder(context: Context, folder: String): ArrayList<String> {
            val imgList = ArrayList<String>()
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            // The folder is the file's bucket (its parent folder's name), matched exactly, so
            // "Camera" does not also take the files of "Camera2" or of "/Camera/sub".
            val selection = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?"
            val selectionArgs = arrayOf(folder)

            val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )

            cursor?.use {
                val dataIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (it.moveToNext()) {
                    val filePath = it.getString(dataIndex)
                    if (File(filePath).exists()) {
                        imgList.add(filePath)
                    }
                }
            }
            return imgList

        }

        /**
         * Same lookup as getImagesInFolder, on the video table.
         */
        fun getVideosInFolder(context: Context, folder: String): ArrayList<String> {
            val videoList = ArrayList<String>()
            val projection = arrayOf(MediaStore.Video.Media.DATA)
            val selection = "${MediaStore.Video.Media.BUCKET_DISPLAY_NAME} = ?"
            val selectionArgs = arrayOf(folder)

            val cursor = context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                "${MediaStore.Video.Media.DATE_ADDED} DESC"
            )

            cursor?.use {
                val dataIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                while (it.moveToNext()) {
                    val filePath = it.getString(dataIndex)
                    if (File(filePath).exists()) {
                        videoList.add(filePath)
                    }
                }
            }
            return videoList
        }

        /**
         * Same lookup as the image and video versions, on the audio table, and it also logs the
         * resulting list.
         */
        fun getAudioInFolder(context: Context, folder: String): ArrayList<String> {
            val audioList = ArrayList<String>()
            val projection = arrayOf(MediaStore.Audio.Media.DATA)
            val selection = "${MediaStore.Audio.Media.BUCKET_DISPLAY_NAME} = ?"
            val selectionArgs = arrayOf(folder)

            val cursor = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                "${MediaStore.Audio.Media.DATE_ADDED} DESC"
            )

            cursor?.use {
                val dataIndex = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                while (it.moveToNext()) {
                    val filePath = it.getString(dataIndex)
                    if (File(filePath).exists()) {
                        audioList.add(filePath)
                    }
                }
            }
            Log.e("AAAAAAAAAAA", "getAudioWithFolderName: $audioList", )
            return audioList
        }

        fun getOrCreateDatabaseHelper(
            receiver: RefHolder,
            connectionSource: SQLiteDatabase
        ): DatabaseWrapper {
            // Reuses the DatabaseWrapper in receiver when it wraps this same database. An empty
            // ref or a different database leads to a new wrapper stored back, and a ref of another
            // type makes the cast throw.
            var localHelper = receiver.ref as DatabaseWrapper?
            if (localHelper == null || localHelper.database != connectionSource) {
                localHelper = DatabaseWrapper(connectionSource)
                receiver.ref = localHelper
            }

            return localHelper
        }

        /**
         * Status code decides first, then a no-store directive on the response, then one on the
         * request.
         */
        fun isCacheable(request: HttpRequest, response: HttpResponse): Boolean {
            when (response.code) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NOT_AUTHORITATIVE, HttpURLConnection.HTTP_NO_CONTENT,
                HttpURLConnection.HTTP_MULT_CHOICE, HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_BAD_METHOD, HttpURLConnection.HTTP_GONE, HttpURLConnection.HTTP_REQ_TOO_LONG,
                HttpURLConnection.HTTP_NOT_IMPLEMENTED, 308 ->
                    // These codes can be cached unless headers forbid it.
                    {}

                // For example, a 302 with "Cache-Control: max-age=60" passes this check, while a
                // bare 302 with no Expires and no max-age, public or private directive is refused.
                HttpURLConnection.HTTP_MOVED_TEMP, 307 ->

                    // These codes can only be cached with the right response headers.
                    if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds == -1 &&
                        !response.cacheControl().isPublic && !response.cacheControl().isPrivate
                    ) {
                        return false
                    }

                else ->
                    // All other codes cannot be cached.
                    return false
            }

            // A 'no-store' directive on request or response prevents the response from being cached.
            if (response.cacheControl().noStore) {
                return false
            }
            // The parsed request Cache-Control is stored on the request, so its headers are parsed
            // at most once.
            var requestCacheControl = request.cachedCacheControl
            if (requestCacheControl == null) {
                requestCacheControl = ReportCallbacks.parseCacheControl(request.headers)
                request.cachedCacheControl = requestCacheControl
            }
            return !requestCacheControl.noStore
        }

        /**
         * Binary search over bytes, which must hold sorted lines each ending in '\n', the last one
         * included. The key is labels from labelIndex onward joined by '.'; e.g. labels "foo"
         * and "bar" from index 0 look for the line "foo.bar". Returns the matching line or null.
         */
        fun binarySearch(
            bytes: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // low and high are byte offsets. Each round sets low just past a line's newline or
            // sets high to a midpoint, so the range keeps shrinking.
            var low = 0
            var high = bytes.size
            while (low < high) {
                // Move back to the start of the line that holds the midpoint.
                var mid = (low + high) / 2
                // Backs up to the previous '\n' (10), or to -1 at the start. In "a.b\nc.d\n", mid
                // 4 backs up to 3, giving lineStart 4.
                while (mid > -1 && bytes[mid].toInt() != 10) {
                    mid--
                }
                val lineStart = mid + 1
                var end = 1
                // The scan starts one byte past lineStart. lineEnd lands on the line's '\n', so
                // lineLength leaves the newline out: 3 for "c.d".
                while (bytes[lineStart + end].toInt() != 10) {
                    end++
                }
                val lineEnd = lineStart + end
                val lineLength = lineEnd - lineStart

                var arrayIndex = labelIndex
                var byteIndex = 0
                var lineIndex = 0
                var expectDot = false
                var compareResult = 0
                // Compares key and line byte by byte, inserting '.' between labels. It stops at
                // the first difference, at the end of the line, or at the end of the last label.
                while (true) {
                    val expected: Int
                    if (expectDot) {
                        // 46 is '.', the separator between labels.
                        expected = 46
                        expectDot = false
                    } else {
                        expected = labels[arrayIndex][byteIndex].toInt() and 0xff
                    }
                    // Both sides are read as unsigned 0-255, so the order matches a byte-wise sort
                    // where bytes above 127 come after ASCII.
                    compareResult = expected - (bytes[lineStart + lineIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    lineIndex++
                    byteIndex++
                    if (lineIndex == lineLength) {
                        break
                    }
                    if (labels[arrayIndex].size != byteIndex) {
                        continue
                    }
                    if (arrayIndex == labels.size - 1) {
                        break
                    }
                    // byteIndex -1 lets the increment after the dot land on 0, the new label's
                    // first byte.
                    arrayIndex++
                    byteIndex = -1
                    expectDot = true
                }
                // A negative result means the key sorts before this line, so the search continues
                // before it. A positive result continues just after the line's newline.
                if (compareResult < 0) {
                    high = mid
                } else if (compareResult > 0) {
                    low = lineEnd + 1
                } else {
                    // All compared bytes matched, so leftover lengths decide the order. Key "foo"
                    // against line "foo.bar" leaves 0 key bytes and 4 line bytes, so the search
                    // moves earlier.
                    val lineBytesLeft = lineLength - lineIndex
                    var labelBytesLeft = labels[arrayIndex].size - byteIndex
                    for (i in arrayIndex + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft < lineBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > lineBytesLeft) {
                        low = lineEnd + 1
                    } else {
                        // Decodes the matched line as UTF-8, without its newline.
                        return String(bytes, lineStart, lineLength, StandardCharsets.UTF_8)
                    }
                }
            }
            // The range emptied without any line matching the full key.
            return null
        }

    }

}
