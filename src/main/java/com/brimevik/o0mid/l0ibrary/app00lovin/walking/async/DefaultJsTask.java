/*
 * Background work clears the JSON stored in the shared data source and yields null, so only the
 * listener's finish callback follows.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.walking.async;

public class DefaultJsTask extends JsonAsyncTask {
   public DefaultJsTask(JsonDataSource dataSource) {
      super(dataSource);
   }

   protected String runTask(Object... params) {
      this.dataSource.setJson(null);
      return null;
   }

   @Override
   protected Object doInBackground(Object[] params) {
      return this.runTask(params);
   }
}
