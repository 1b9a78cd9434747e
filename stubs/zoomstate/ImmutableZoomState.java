// Stand-in for CameraX's ImmutableZoomState (renamed; CameraX is not served here): a copy of a zoom
// state that later changes to it do not reach.
package zoomstate;

import cameraapi.ZoomState;

public final class ImmutableZoomState implements ZoomState {
    private final float zoomRatio;

    private ImmutableZoomState(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public static ImmutableZoomState create(ZoomState state) {
        return new ImmutableZoomState(state.zoomRatio());
    }

    @Override
    public float zoomRatio() {
        return zoomRatio;
    }
}
