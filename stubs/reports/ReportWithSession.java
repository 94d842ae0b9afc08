/*
 * Stand-in for Crashlytics' CrashlyticsReportWithSessionId: a queued report, its session id and
 * the file it was read from.
 */
package reports;

import java.io.File;

public final class ReportWithSession {
    public final String sessionId;
    public final File reportFile;

    public ReportWithSession(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
