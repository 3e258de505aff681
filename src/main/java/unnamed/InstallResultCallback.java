package unnamed;

/** ProfileInstaller's diagnostics callback: told the result code of a profile install. */
public interface InstallResultCallback {
    /**
     * extras is the optional data that ProfileInstaller sends along with the code.
     */
    void receiveResult(int resultCode, Object extras);
}
