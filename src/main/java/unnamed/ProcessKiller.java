/*
 * Stops background processes of installed apps with ActivityManager.killBackgroundProcesses. A
 * level from 1 to 5 widens which processes qualify. killByLevel walks the running processes, keeps
 * those whose command line is an installed package name, and passes each one to killIfAllowed. It
 * then handles this app's own package for levels 3 to 5.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.github.xxa.systempanel.data.Exclusions;
import com.github.xxa.systempanel.data.PackageHome;
import com.github.xxa.systempanel.data.ProcessData;
import com.github.xxa.systempanel.device.ProcessState;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProcessKiller {
  private static Set systemWhitelist;
  private final ActivityManager activityManager;
  private final Context context;
  private List<String> excludedPackages;
  private final String packageName;

  static {
    Set set = new HashSet();
    set.add("com.motorola.usb");
    systemWhitelist = Collections.unmodifiableSet(set);
  }

  public ProcessKiller(Context context) {
    this.context = context;
    String ownPackage = context.getPackageName();
    // A null package name becomes empty, so the equals check in killIfAllowed needs no null guard.
    this.packageName = ownPackage == null ? "" : ownPackage;
    this.activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
    this.excludedPackages = AppWhitelistProvider.getInstance(this.context).getWhitelist();
  }

  private void killIfAllowed(String processName, ProcessData.ProcessClass processClass, int importance, int level) {
    String installerPackage = AppPackageUtils.getInstallerPackage(this.context);
    // Skips this app, blacklisted names, whitelisted names and names containing the installer
    // package before any level rule is applied.
    if (!this.packageName.equals(processName) && !AppInfoHelper.getBlackList().contains(processName)
        && !this.excludedPackages.contains(processName) && !processName.contains(installerPackage)) {
      // Level 1 stops only empty processes and level 2 adds background ones. Level 3 spares the
      // SYSTEM class and Exclusions, level 4 spares only the SYSTEM class, and level 5 stops
      // everything that passed the name checks. Other levels do nothing.
      switch (level) {
        case 1:
          if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY && !Exclusions.isExcluded(this.context, processName)) {
            this.activityManager.killBackgroundProcesses(processName);
          }
          break;
        case 2:
          if ((importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) && !Exclusions.isExcluded(this.context, processName)) {
            this.activityManager.killBackgroundProcesses(processName);
          }
          break;
        case 3:
          if (processClass != ProcessData.ProcessClass.SYSTEM && !Exclusions.isExcluded(this.context, processName)) {
            this.activityManager.killBackgroundProcesses(processName);
          }
          break;
        case 4:
          if (processClass != ProcessData.ProcessClass.SYSTEM) {
            this.activityManager.killBackgroundProcesses(processName);
          }
          break;
        case 5:
          this.activityManager.killBackgroundProcesses(processName);
          break;
        default:
          break;
      }
    }
  }

  public void killByLevel(int level) {
    String ownPackage = this.context.getPackageName();
    if (ownPackage == null) {
      ownPackage = "";
    }
    Map<String, PackageInfo> installedPackages = PackageHome.getInstalledPackages(this.context, true);
    for (ProcessState state : ProcessState.all()) {
      String commandLine = state.getCommandLine();
      // Only processes whose command line exactly equals an installed package name are considered;
      // any other process name is skipped.
      if (installedPackages.get(commandLine) != null) {
        // The class is passed as null, so the SYSTEM test at levels 3 and 4 always passes. At
        // level 3, each listed name not in Exclusions is stopped.
        killIfAllowed(commandLine, null, 0, level);
      }
    }
    // The own package is handled after the loop because killIfAllowed always skips it. Level 3
    // still honors Exclusions, but levels 4 and 5 do not.
    switch (level) {
      case 3:
        if (!Exclusions.isExcluded(this.context, ownPackage)) {
          this.activityManager.killBackgroundProcesses(ownPackage);
        }
        break;
      case 4:
      case 5:
        this.activityManager.killBackgroundProcesses(ownPackage);
        break;
      default:
        break;
    }
  }
}
