/*
 * Lists three recording-stage constants; the code here attaches no behaviour to them.
 */
package ai.advance.liveness.lib;

/**
 * 录制视频阶段
 */
public enum RecordVideoStage {
  JUST_PREPARE,
  JUST_ACTION,
  FULL_PROCESS
}
