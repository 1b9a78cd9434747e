// Stand-in for CameraX's ImageSaver.SaveError (renamed): why saving a captured image failed.
package x;

public enum SaveError {
    /**
     * Only FILE_IO_FAILED here, where CameraX's SaveError also names encode, crop and unknown
     * failures.
     */
    FILE_IO_FAILED
}
