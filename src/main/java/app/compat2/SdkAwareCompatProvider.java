package app.compat2;

import app.compat.ThrowableCompat;
import util.random.ThreadLocalRandomProvider;
import random.AbstractRandom;
import random.ThreadLocalRandom2;

public class SdkAwareCompatProvider extends ThrowableCompat {
  /**
   * As a holder class, the reflective lookup runs once, on first use of sdkInt.
   */
  public static final class SdkVersion {
      // Android API level read by reflection; null off Android or when not positive.
      public static final Integer sdkInt;

      static {
          Integer value;
          try {
              // Reflection keeps this loadable off Android, where the lookup throws and sdkInt
              // becomes null.
              Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
              if (field instanceof Integer) {
                  value = (Integer) field;
              } else {
                  value = null;
              }
          } catch (Throwable e) {
              value = null;
          }
          sdkInt = value != null && value.intValue() > 0 ? value : null;
      }
  }


  public AbstractRandom createAdapter() {
      // Unknown API level or API 24 and above use the platform implementation.
      boolean z = SdkVersion.sdkInt == null || SdkVersion.sdkInt.intValue() >= 24;
      // ThreadLocalRandom2 is used only on known API levels below 24.
      return z ? new ThreadLocalRandomProvider() : new ThreadLocalRandom2();
  }
}
