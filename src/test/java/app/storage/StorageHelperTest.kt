/*
 * Checks StorageHelper's media-folder queries and several of its other static helpers under
 * Robolectric. Each media test adds rows through HostMedia, each pointing at a real file under a
 * temporary folder. It then asks StorageHelper for one folder's files of one media type and
 * compares the returned paths in order. The remaining tests call static helpers directly: loader
 * creation from a registry, length without padding, public-suffix binary search and HTTP
 * cacheability. setUp has to run before any add, because rows and root are only assigned there.
 */
package app.storage

import android.content.Context
import android.provider.MediaStore.Files.FileColumns
import model.ConverterLoader
import model.DataLoader
import model.LoaderRegistry
import model.UriAssetLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import testhost.HostMedia

@RunWith(RobolectricTestRunner::class)
class StorageHelperTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so files added in one
     * test do not reach the next.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * The Robolectric application is the Context passed to every StorageHelper query.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var rows: HostMedia
    private lateinit var root: File

    @Before
    fun setUp() {
        // Runs before every test, so each test adds its rows to a newly installed HostMedia under
        // its own storage folder.
        rows = HostMedia.install()
        root = tmp.newFolder("storage")
    }

    @Test
    fun imagesOfOneFolderOnlyNewestFirst() {
        // add registers a row for the file with a media type, a MIME type and a number, and
        // returns a File whose path is what the queries hand back. The number orders the results:
        // 200 sorts before 100, so new comes before old.
        val old = rows.add(File(root, "DCIM/Camera/old.jpg"), FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 100).path
        val new = rows.add(File(root, "DCIM/Camera/new.jpg"), FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 200).path
        // Folders whose path also holds "Camera" are other folders.
        rows.add(File(root, "DCIM/Camera2/other.jpg"), FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 300)
        // Here Camera is the grandparent of the file, not its parent, so a match has to be on the
        // file's immediate folder.
        rows.add(File(root, "Pictures/Camera/sub/nested.jpg"), FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 400)
        rows.add(File(root, "CameraRoll/roll.jpg"), FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 500)
        // A video in the same folder is not an image.
        rows.add(File(root, "DCIM/Camera/clip.mp4"), FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", 600)

        // Only the two images directly inside DCIM/Camera remain, in descending order of the last
        // add argument: 200 (new), then 100 (old).
        assertEquals(listOf(new, old), StorageHelper.getImagesInFolder(context, "Camera"))
    }

    @Test
    fun aFileGoneFromDiskIsLeftOut() {
        val kept = rows.add(File(root, "DCIM/Camera/kept.jpg"), FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 100).path
        val gone = rows.add(File(root, "DCIM/Camera/gone.jpg"), FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 200).path
        // The row stays in the table while its file is removed. The assert makes sure the delete
        // really happened, so the next check cannot pass by accident.
        assertTrue(File(gone).delete())

        // The row for the missing file is dropped even though its 200 would have put it first.
        assertEquals(listOf(kept), StorageHelper.getImagesInFolder(context, "Camera"))
    }

    @Test
    fun videosOfOneFolderOnly() {
        val clip = rows.add(File(root, "Movies/Trips/a.mp4"), FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", 100).path
        rows.add(File(root, "Movies/Trips2/b.mp4"), FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", 200)
        rows.add(File(root, "Movies/Trips/c.jpg"), FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 300)

        // Trips2 is a different folder, and the jpg in Trips has the image type, so a.mp4 is the
        // only video.
        assertEquals(listOf(clip), StorageHelper.getVideosInFolder(context, "Trips"))
    }

    @Test
    fun audioOfOneFolderOnly() {
        val first = rows.add(File(root, "Music/Band/one.mp3"), FileColumns.MEDIA_TYPE_AUDIO, "audio/mpeg", 100).path
        val second = rows.add(File(root, "Music/Band/two.mp3"), FileColumns.MEDIA_TYPE_AUDIO, "audio/mpeg", 200).path
        rows.add(File(root, "Music/Bandcamp/three.mp3"), FileColumns.MEDIA_TYPE_AUDIO, "audio/mpeg", 300)

        // The larger number comes first, 200 (two) before 100 (one). Bandcamp only shares the
        // prefix Band and is excluded.
        assertEquals(listOf(second, first), StorageHelper.getAudioInFolder(context, "Band"))
    }

    @Test
    fun documentsOfOneFolderOnlyNewestFirst() {
        val pdf = rows.add(File(root, "Download/a.pdf"), FileColumns.MEDIA_TYPE_DOCUMENT, "application/pdf", 100).path
        val txt = rows.add(File(root, "Download/b.txt"), FileColumns.MEDIA_TYPE_DOCUMENT, "text/plain", 300).path
        val doc = rows.add(File(root, "Download/c.doc"), FileColumns.MEDIA_TYPE_DOCUMENT, "application/msword", 200).path
        // Any MIME type counts as long as the row's media type is MEDIA_TYPE_DOCUMENT. This zip
        // has MEDIA_TYPE_NONE, so it is left out.
        rows.add(File(root, "Download/d.zip"), FileColumns.MEDIA_TYPE_NONE, "application/zip", 400)
        rows.add(File(root, "Downloads/e.pdf"), FileColumns.MEDIA_TYPE_DOCUMENT, "application/pdf", 500)

        // The order follows the last argument, not the order of the adds: 300 txt, 200 doc, 100
        // pdf. Downloads is another folder.
        assertEquals(listOf(txt, doc, pdf), StorageHelper.getDocumentsInFolder(context, "Download"))
    }

    @Test
    fun twoArgumentConstructorKeepsEveryKnownType() {
        // An empty loader that is compared by identity below.
        val uriLoader = object : DataLoader {}
        // The registry returns that same loader whatever it is asked for.
        val registry = LoaderRegistry { _, _ -> uriLoader }
        // 15 loads asset descriptors from a Uri, 13 decodes through the helper itself.
        val assets = StorageHelper(15, 0).create(registry)
        // The === check means create has to wrap the registry's own loader object, not an equal
        // one.
        assertTrue(assets is UriAssetLoader && assets.uriLoader === uriLoader)
        assertTrue(StorageHelper(13, 0).create(registry) is ConverterLoader)
        // type repeats the first argument for 17 and 29, but reads 0 for 40 with the same second
        // argument as 29.
        assertEquals(17, StorageHelper(17, 0).type)
        assertEquals(29, StorageHelper(29, 1).type)
        assertEquals(0, StorageHelper(40, 1).type)
    }

    @Test
    fun paddingAndTheFlagByteComeOffTheLength() {
        // 10 minus padding 3 minus one flag byte gives 6. With flags 0 only the padding comes off,
        // giving 7.
        assertEquals(6, StorageHelper.lengthWithoutPadding(10, 8, 3))
        assertEquals(7, StorageHelper.lengthWithoutPadding(10, 0, 3))
    }

    @Test(expected = java.io.IOException::class)
    fun paddingLongerThanTheRestIsAProtocolError() {
        // Padding 10 plus the flag byte is more than the length 10, so an IOException is expected
        // instead of a negative length.
        StorageHelper.lengthWithoutPadding(10, 8, 10)
    }

    @Test
    fun publicSuffixLookupFindsTheWholeLine() {
        // One suffix per line, in sorted order, which a binary search depends on.
        val lines = "ac\nco.uk\ncom\norg\nuk\n".toByteArray()
        // find turns each label into its own byte array, keeping their order, and returns the
        // matched line as a String or null.
        fun find(vararg labels: String) = StorageHelper.binarySearch(lines, labels.map { it.toByteArray() }.toTypedArray(), 0)
        // The labels co and uk must match the whole line co.uk, joined by a dot.
        assertEquals("co.uk", find("co", "uk"))
        assertEquals("com", find("com"))
        assertEquals("uk", find("uk"))
        // co alone is only the start of co.uk and com, never a whole line, so there is no match.
        assertEquals(null, find("co"))
        assertEquals(null, find("net"))
    }

    @Test
    fun cacheabilityFollowsStatusAndNoStore() {
        // A request with no headers, reused for most of the response cases below.
        val plain = http.HttpRequest(emptyMap())
        assertTrue(StorageHelper.isCacheable(plain, http.HttpResponse(200, emptyMap())))
        assertEquals(false, StorageHelper.isCacheable(plain, http.HttpResponse(500, emptyMap())))
        // A 500, and a 302 with no caching header, are not cacheable.
        assertEquals(false, StorageHelper.isCacheable(plain, http.HttpResponse(302, emptyMap())))
        // The same 302 becomes cacheable once it carries max-age.
        assertTrue(StorageHelper.isCacheable(plain, http.HttpResponse(302, mapOf("Cache-Control" to "max-age=60"))))
        // no-store on the response, or on the request below, outweighs a 200 status.
        assertEquals(false, StorageHelper.isCacheable(plain, http.HttpResponse(200, mapOf("Cache-Control" to "no-store"))))
        assertEquals(false, StorageHelper.isCacheable(http.HttpRequest(mapOf("Cache-Control" to "no-store")), http.HttpResponse(200, emptyMap())))
    }
}
