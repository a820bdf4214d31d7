/*
 * Carries one service alert as a serializable value: its severity, text content, source and four
 * timestamps. The full constructor takes timestamps in epoch seconds and a severity ordinal, and
 * turns each into a Date or an enum constant. The no-argument constructor only stamps createdAt
 * with the current time. Two alerts are equal when their ids match, whatever their other fields
 * hold.
 */
package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.alert.AlertBusinessService;

import java.io.Serializable;
import java.util.Date;

public class ServiceAlert implements Serializable {

    public enum Severity {

        DOWNTIME(),

        WARNING(),

        INFO();

        /**
         * The color is cached on the enum constant itself, so one value is shared by every alert
         * of that severity. A value of 0 means not yet set, and makes getColor ask
         * AlertBusinessService.
         */
        private int color;

        public int getColor() {
            if (color == 0) {
                color = AlertBusinessService.getSeverityColor(this);
            }
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    private static final long serialVersionUID = 321654530109140939L;

    /**
     * Stays -1 when the alert is built with the no-argument constructor; equals and hashCode use
     * only this field.
     */
    private int id = -1;

    private Severity severity;

    private String type;

    private String content = "";

    private boolean contentHTML;

    private String source;

    private Date createdAt;

    private Date startAt;

    private Date plannedEndAt;

    private Date syncedAt;

    private boolean futureAlert;

    public ServiceAlert() {
        this.createdAt = new Date();
    }

    public ServiceAlert(int id, int severity, String type, String content, boolean isContentHTML,
                        String source, long createdAtBySecs, long startAtBySecs, long plannedEndAtBySecs,
                        long syncedAtBySecs, int color, boolean futureAlert) {
        super();
        this.id = id;

        // An ordinal outside the enum range leaves severity null: 1 maps to WARNING, while 3
        // leaves it null. The given color then overwrites the cached color for every alert of that
        // severity, and a color of 0 makes the next getColor call fetch it again.
        if (severity >= 0 && severity < Severity.values().length) {
            this.severity = Severity.values()[severity];
            this.severity.setColor(color);
        }

        this.type = type;
        this.content = content;
        this.contentHTML = isContentHTML;
        this.source = source;
        // Seconds become milliseconds, so 90 gives Date(90000); zero or negative values give null.
        this.createdAt = createdAtBySecs > 0 ? new Date(createdAtBySecs * 1000L) : null;
        this.startAt = startAtBySecs > 0 ? new Date(startAtBySecs * 1000L) : null;
        this.plannedEndAt = plannedEndAtBySecs > 0 ? new Date(plannedEndAtBySecs * 1000L) : null;
        this.syncedAt = syncedAtBySecs > 0 ? new Date(syncedAtBySecs * 1000L) : null;
        this.futureAlert = futureAlert;
    }

    public int getId() {
        return id;
    }

    public Severity getSeverity() {
        return severity;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public boolean isContentHTML() {
        return contentHTML;
    }

    public String getSource() {
        return source;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getStartAt() {
        return startAt;
    }

    public Date getPlannedEndAt() {
        return plannedEndAt;
    }

    public Date getSyncedAt() {
        return syncedAt;
    }

    public boolean isFutureAlert() {
        return futureAlert;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceAlert)) {
            return false;
        }
        ServiceAlert other = (ServiceAlert) o;
        return (this.id != other.id) ? false : true;
    }

    @Override
    public int hashCode() {
        return 31 + this.id;
    }
}
