// Stand-in for AMap's map (a renderer): keeps the camera, markers, my-location style, ui settings, overlays and listeners it is given.
package com.amap.api.maps;

import android.content.Context;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }

    private static final float MAX_ZOOM = 20f;
    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Object> overlays = new ArrayList<>();
    // AMap opens on Beijing at zoom 10
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private float minZoomLevel = 3f;
    private OnCameraChangeListener cameraChangeListener;

    public AMap(Context context) { this.context = context; }

    public UiSettings getUiSettings() { return uiSettings; }
    public CameraPosition getCameraPosition() { return cameraPosition; }
    public List<Marker> getMarkers() { return markers; }
    public List<Object> getOverlays() { return overlays; }
    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public float getMinZoomLevel() { return minZoomLevel; }
    public void setMinZoomLevel(float zoom) { minZoomLevel = zoom; }
    public OnCameraChangeListener getOnCameraChangeListener() { return cameraChangeListener; }
    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraChangeListener = listener; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /** Shows the my-location layer; unless the style only shows it, locates once and moves the camera there. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled || myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_SHOW) return;
        // Here one locate moves the camera once and the client then stops; AMap's own my-location
        // layer, in its default style, keeps locating and follows each new fix.
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(location -> {
            client.stopLocation();
            if (location.getErrorCode() == 0 && myLocationEnabled) {
                moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), cameraPosition.getZoom()));
            }
        });
        client.startLocation();
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = Math.max(minZoomLevel, Math.min(MAX_ZOOM, update.getZoom()));
        CameraPosition next = new CameraPosition(update.getTarget(), zoom);
        if (next.equals(cameraPosition)) return;
        cameraPosition = next;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(next);
            cameraChangeListener.onCameraChangeFinish(next);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
        overlays.clear();
    }
}
