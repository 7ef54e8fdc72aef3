/*
 * Ties a launcher to the registry, key and contract it was registered with. The class only stores
 * the three references as public final fields.
 */
package app.activityresult;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class RegisteredLauncher extends ActivityResultLauncher {
   public final ActivityResultRegistry registry;
   public final String key;
   public final ActivityResultContract contract;

   /**
    * All three values are stored unchanged, with no validation.
    */
   public RegisteredLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract) {
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }
}
