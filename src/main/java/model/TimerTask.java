/*
 * A Runnable that stores a TaskHandle; run calls the static TaskHandle.tick only while CounterGate
 * reports zero or below.
 */
package model;

public final class TimerTask
  implements Runnable
{
  private TaskHandle handle;

  TimerTask(TaskHandle handle)
  {
    this.handle = handle;
  }

  @Override
  public final void run()
  {
    TaskHandle localTaskHandle = guard.labels.TimerGate.getLength() < 0 ? this.handle : null;
    if (main.CounterGate.getValue() <= 0)
    TaskHandle.tick();
  }
}
