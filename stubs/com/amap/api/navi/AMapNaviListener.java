// Stand-in for AMap's navigation listener: every callback RouteCalcListener overrides, each with an empty default body (Java, so overrides may take nullable or non-null types).
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;

/**
 * Every callback has an empty default body here, so an implementor may override only some of them.
 * AMap's interface declares them abstract, so a class built against it must implement each one.
 */
public interface AMapNaviListener {
    default void onArriveDestination() {}
    default void onArrivedWayPoint(int wayPointIndex) {}
    default void onCalculateRouteFailure(int errorCode) {}
    default void onCalculateRouteFailure(AMapCalcRouteResult result) {}
    default void onCalculateRouteSuccess(int[] routeIds) {}
    default void onCalculateRouteSuccess(AMapCalcRouteResult result) {}
    default void onEndEmulatorNavi() {}
    default void onGetNavigationText(int type, String text) {}
    default void onGetNavigationText(String text) {}
    default void onGpsOpenStatus(boolean enabled) {}
    default void onGpsSignalWeak(boolean weak) {}
    default void onInitNaviFailure() {}
    default void onInitNaviSuccess() {}
    default void onLocationChange(AMapNaviLocation location) {}
    default void onNaviInfoUpdate(NaviInfo naviInfo) {}
    default void onNaviRouteNotify(AMapNaviRouteNotifyData data) {}
    default void onPlayRing(int ringType) {}
    default void onReCalculateRouteForTrafficJam() {}
    default void onReCalculateRouteForYaw() {}
    default void onStartNavi(int naviType) {}
    default void onTrafficStatusUpdate() {}
    default void showCross(AMapNaviCross cross) {}
    default void showLaneInfo(AMapLaneInfo laneInfo) {}
    default void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {}
    default void hideCross() {}
    default void hideLaneInfo() {}
    default void notifyParallelRoad(int parallelRoadType) {}
    default void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {}
    default void showModeCross(AMapModelCross cross) {}
    default void hideModeCross() {}
    default void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {}
    default void updateAimlessModeStatistics(AimLessModeStat stat) {}
    default void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {}
    @Deprecated
    default void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {}
    default void updateCameraInfo(AMapNaviCameraInfo[] infos) {}
    default void updateIntervalCameraInfo(AMapNaviCameraInfo start, AMapNaviCameraInfo end, int status) {}
}
