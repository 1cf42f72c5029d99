/*
 * A Runnable that stores a TaskHandle; run calls the static TaskHandle.apply only while IntGate
 * reports a positive count.
 */
package model;

public final class RefreshTask
  implements Runnable
{
  private TaskHandle handle;

  RefreshTask(TaskHandle handle)
  {
    this.handle = handle;
  }

  @Override
  public final void run()
  {
    TaskHandle localTaskHandle = guard.labels.ChatAccessors.getState() > 0 ? this.handle : null;
    if (main.IntGate.getCount() > 0)
    TaskHandle.apply();
  }
}
