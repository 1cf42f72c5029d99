/*
 * A Runnable that stores a TaskHandle; run calls the static TaskHandle.refresh only while
 * ByteStreamGate reports a negative level.
 */
package model;

public final class IdleTask
  implements Runnable
{
  private TaskHandle handle;

  IdleTask(TaskHandle handle)
  {
    this.handle = handle;
  }

  @Override
  public final void run()
  {
    TaskHandle localTaskHandle = guard.labels.ChatAccessors.getState() > 0 ? this.handle : null;
    if (guard.labels.ByteStreamGate.getLevel() < 0)
    TaskHandle.refresh();
  }
}
