// Stand-in for BottomTrackView's slider listener: each call gives the whole duration, the chosen
// range and the range's length before and after the change, all in ms.
package com.banshengyanyu.bottomtrackviewlib.interfaces;

public interface ClipVideoListener {
    void clipLeftSliderChange(long duration, long startTime, long endTime, long preChangeDuration, long currentChangeDuration);

    void clipRightSliderChange(long duration, long startTime, long endTime, long preChangeDuration, long currentChangeDuration);

    void cropFirstLeftSliderChange(long duration, long startTime, long endTime, long preChangeDuration, long currentChangeDuration);

    void cropFirstRightSliderChange(long duration, long startTime, long endTime, long preChangeDuration, long currentChangeDuration);

    void cropSecondLeftSliderChange(long duration, long startTime, long endTime, long preChangeDuration, long currentChangeDuration);

    void cropSecondRightSliderChange(long duration, long startTime, long endTime, long preChangeDuration, long currentChangeDuration);

    void splitFirstSliderChange(long duration, long startTime, long endTime, long preChangeDuration, long currentChangeDuration);

    void splitSecondSliderChange(long duration, long startTime, long endTime, long preChangeDuration, long currentChangeDuration);
}
