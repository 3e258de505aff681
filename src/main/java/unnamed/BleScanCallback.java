/*
 * Receives Android BLE scan callbacks for its controller. A failure records the code, stops the
 * scan, may switch the controller from the REACH phase to FLOOR, logs analytics and reports false
 * through the controller's result callback. Each result with manufacturer data under id 65535 is
 * reduced to its payload, signal strength, a coded-PHY flag and a salted address hash, then posted
 * as a ScanFrameTask to the controller's handler.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

public final class BleScanCallback extends ScanCallback {
    public final BleScanController owner;

    public BleScanCallback(BleScanController bleScanController) {
        super();
        this.owner = bleScanController;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        BleScanController bleScanController = this.owner;
        bleScanController.scanFailCode = errorCode;
        // Read before stopScan, so the fallback check and the scan_failed event use the phase that
        // was running when the scan failed.
        ScanPhase previousPhase = bleScanController.phase;
        bleScanController.stopScan(true);
        // 4 is SCAN_FAILED_FEATURE_UNSUPPORTED: fall back from the REACH phase to FLOOR
        if (errorCode == 4 && previousPhase == ScanPhase.REACH) {
            bleScanController.codedRejected = true;
            bleScanController.phase = ScanPhase.FLOOR;
            bleScanController.phaseChangedMs = SystemClock.elapsedRealtime();
            AnalyticsLogger analyticsLogger = bleScanController.log;
            Pair[] fields = new Pair[1];
            fields[0] = new Pair("code", errorCode);
            analyticsLogger.track("scan_coded_rejected", fields);
        }
        AnalyticsLogger analyticsLogger2 = bleScanController.log;
        Pair[] fields2 = new Pair[2];
        fields2[0] = new Pair("code", errorCode);
        fields2[1] = new Pair("phase", previousPhase.name());
        analyticsLogger2.track("scan_failed", fields2);
        // Runs for every failure, including the fallback case, after both analytics events.
        bleScanController.resultCallback.invoke(Boolean.FALSE, bleScanController.tier, "scan failed: " + errorCode);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        byte[] manufacturerSpecificData;
        Checks.checkNotNull(scanResult, "result");
        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord == null || (manufacturerSpecificData = scanRecord.getManufacturerSpecificData(65535)) == null) {
            return;
        }
        int rssi = scanResult.getRssi();
        // 3 is ScanResult's coded PHY value, which becomes the boolean passed to the frame task.
        int primaryPhy = scanResult.getPrimaryPhy();
        BleScanController bleScanController = this.owner;
        long salt = bleScanController.randomSalt;
        Object address;
        try {
            BluetoothDevice device = scanResult.getDevice();
            if (device != null) {
                address = device.getAddress();
            } else {
                address = null;
            }
        } catch (Throwable e) {
            // A thrown lookup is reported, and a FailureResult returned here turns into a null
            // address below, leaving the hash at 0.
            address = ErrorReporter.report(e);
        }
        String addressText = (String) (address instanceof FailureResult ? null : address);
        long addressHash = 0L;
        if (addressText != null) {
            // salted 64-bit FNV-1a hash of the device address; 0 is kept for "no address"
            addressHash = salt ^ 0xcbf29ce484222325L;
            int length = addressText.length();
            for (int index = 0; index < length; index++) {
                addressHash = (addressHash ^ addressText.charAt(index)) * 1099511628211L;
            }
            if (addressHash == 0L) {
                addressHash = 1L;
            }
        }
        // Frame handling is posted to the controller's handler instead of running inside this
        // callback.
        bleScanController.handler.post(new ScanFrameTask(bleScanController, manufacturerSpecificData, rssi, primaryPhy == 3, addressHash));
    }
}
