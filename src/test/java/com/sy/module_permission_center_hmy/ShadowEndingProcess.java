package com.sy.module_permission_center_hmy;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/**
 * Process.killProcess of the own process does not return on a device: here it is recorded and
 * ends the caller with ProcessEnded, so a relaunch's System.exit is never reached in the test JVM.
 */
@Implements(Process.class)
public class ShadowEndingProcess extends ShadowProcess {

  public static class ProcessEnded extends RuntimeException {
  }

  @Implementation
  protected static void killProcess(int pid) {
    ShadowProcess.killProcess(pid);
    if (pid == Process.myPid()) {
      throw new ProcessEnded();
    }
  }
}
