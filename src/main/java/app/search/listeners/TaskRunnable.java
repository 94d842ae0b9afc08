/*
 * Holds one of two deferred tasks; the constructor used fixes the mode and what each shared field
 * means. Mode 0 applies a typeface and style to a TextView. Mode 1 checks a start id against the
 * j.a_2 object's c and, if that check passes, logs completion and hands the intent to that
 * object's a method.
 */
package app.search.listeners;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import app.search.listeners.c0_2;

public final class TaskRunnable implements Runnable {
   public final Object target;
   public final int value;
   public final Object argument;
   public final Object extra;
   public final int mode;

   public TaskRunnable(c0_2 helper, TextView textView, Typeface typeface, int style) {
      this.mode = 0;
      this.extra = helper;
      this.target = textView;
      this.argument = typeface;
      this.value = style;
   }

   public TaskRunnable(j.a_2 service, int startId, app.config.J_2 log, Intent intent) {
      this.mode = 1;
      this.target = service;
      this.value = startId;
      this.argument = log;
      this.extra = intent;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         ((TextView)this.target).setTypeface((Typeface)this.argument, this.value);
         return;
      default:
      }

      // Reached only in mode 1, since mode 0 returns from the switch.
      j.a_2 service = (j.a_2)this.target;
      int startId = this.value;
      app.config.J_2 log = (app.config.J_2)this.argument;
      Intent intent = (Intent)this.extra;
      if(((app.config.Y0_2)service.c).c(startId)) {
         log.q.a(startId, "Local AppMeasurementService processed last upload request. StartId");
         service.i().q.d("Completed wakeful intent.");
         ((app.config.Y0_2)service.c).a(intent);
      }

   }
}
