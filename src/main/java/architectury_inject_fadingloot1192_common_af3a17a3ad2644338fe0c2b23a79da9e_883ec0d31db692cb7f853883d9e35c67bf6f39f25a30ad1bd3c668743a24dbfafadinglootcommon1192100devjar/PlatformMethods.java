/*
 * Reports the loader this build targets as the fixed string "forge".
 */
package architectury_inject_fadingloot1192_common_af3a17a3ad2644338fe0c2b23a79da9e_883ec0d31db692cb7f853883d9e35c67bf6f39f25a30ad1bd3c668743a24dbfafadinglootcommon1192100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
