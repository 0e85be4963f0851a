/*
 * Clears the data source's last recorded JSON state in the background and returns nothing.
 */
package com.brimevik.o0mid.l0ibrary.vun00gle.walking.async;

public class NoOpTask extends CallbackTask {
  public NoOpTask(JsonSource dataSource) {
    super(dataSource);
  }

  @Override
  protected String doInBackground(Object... objects) {
    this.dataSource.setJson(null);
    return null;
  }
}
