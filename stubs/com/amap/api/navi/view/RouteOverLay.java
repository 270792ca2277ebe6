// Stand-in for AMap's route overlay: records what it is told (traffic line, transparency, z-index) and adds itself to / removes itself from the AMap's overlays.
package com.amap.api.navi.view;

import android.content.Context;
import com.amap.api.maps.AMap;
import com.amap.api.navi.model.AMapNaviPath;

public class RouteOverLay {
    private final AMap aMap;
    private final AMapNaviPath path;
    private boolean trafficLine = true;
    private float transparency = 1f;
    private int zindex;

    /**
     * The context is ignored and nothing is drawn. AMap's overlay draws the route's line and
     * markers on the map.
     */
    public RouteOverLay(AMap aMap, AMapNaviPath path, Context context) {
        this.aMap = aMap;
        this.path = path;
    }

    public AMapNaviPath getAMapNaviPath() { return path; }
    public boolean isTrafficLine() { return trafficLine; }
    public void setTrafficLine(boolean trafficLine) { this.trafficLine = trafficLine; }
    public float getTransparency() { return transparency; }
    public void setTransparency(float transparency) { this.transparency = transparency; }
    public int getZindex() { return zindex; }
    public void setZindex(int zindex) { this.zindex = zindex; }
    public boolean isAddedToMap() { return aMap.getOverlays().contains(this); }

    public void addToMap() {
        if (!isAddedToMap()) aMap.getOverlays().add(this);
    }

    public void removeFromMap() { aMap.getOverlays().remove(this); }
}
