/*
 * Tables mapping enum ordinals to case numbers starting at 1, so a switch over PhotoQuality or
 * TimerMode can look up its case without relying on ordinals. For example, TIMER_10S maps to 4 and
 * LOW maps to 3.
 */
package com.github.alnoza.lovely.sky.scenes.camera;

import com.github.alnoza.lovely.sky.prefs.PhotoQuality;

public final class CameraSwitchMaps {
  public static final int[] $SwitchMap$com$github$alnoza$lovely$sky$prefs$PhotoQuality = new int[PhotoQuality.values().length];
  /**
   * Assigned in the static block after the PhotoQuality table; an ordinal without an entry maps to
   * 0.
   */
  public static final int[] $SwitchMap$com$github$alnoza$lovely$sky$scenes$camera$CameraActivity$TimerMode;

  static {
    $SwitchMap$com$github$alnoza$lovely$sky$prefs$PhotoQuality[PhotoQuality.HIGH.ordinal()] = 1;
    $SwitchMap$com$github$alnoza$lovely$sky$prefs$PhotoQuality[PhotoQuality.MEDIUM.ordinal()] = 2;
    $SwitchMap$com$github$alnoza$lovely$sky$prefs$PhotoQuality[PhotoQuality.LOW.ordinal()] = 3;
    $SwitchMap$com$github$alnoza$lovely$sky$scenes$camera$CameraActivity$TimerMode = new int[CameraActivity.TimerMode.values().length];
    $SwitchMap$com$github$alnoza$lovely$sky$scenes$camera$CameraActivity$TimerMode[CameraActivity.TimerMode.NONE.ordinal()] = 1;
    $SwitchMap$com$github$alnoza$lovely$sky$scenes$camera$CameraActivity$TimerMode[CameraActivity.TimerMode.TIMER_3S.ordinal()] = 2;
    $SwitchMap$com$github$alnoza$lovely$sky$scenes$camera$CameraActivity$TimerMode[CameraActivity.TimerMode.TIMER_5S.ordinal()] = 3;
    $SwitchMap$com$github$alnoza$lovely$sky$scenes$camera$CameraActivity$TimerMode[CameraActivity.TimerMode.TIMER_10S.ordinal()] = 4;
    $SwitchMap$com$github$alnoza$lovely$sky$scenes$camera$CameraActivity$TimerMode[CameraActivity.TimerMode.TIMER_15S.ordinal()] = 5;
  }
}
