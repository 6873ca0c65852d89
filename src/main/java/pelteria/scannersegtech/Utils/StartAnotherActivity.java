/*
 * Starts the given intent from the given context as soon as this object is constructed. When data
 * is true, FLAG_ACTIVITY_CLEAR_TOP brings an existing target activity forward and finishes the
 * activities above it.
 */
package pelteria.scannersegtech.Utils;

import android.content.Context;
import android.content.Intent;

public class StartAnotherActivity {
  public   StartAnotherActivity(Context context, Intent intent,boolean data){

       if(data==true){
           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           context.startActivity(intent);
       }
       else {
           context.startActivity(intent);

       }
   }
}
