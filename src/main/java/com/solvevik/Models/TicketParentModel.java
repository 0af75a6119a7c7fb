/*
 * Holds one tickets-list row as plain strings; setters store values unchanged, with no parsing or
 * checks, so a null or empty value set here comes back as is from the matching getter.
 */
package com.solvevik.Models;

/**
 * One ticket in the tickets list, every field kept as the text of its JSON value.
 */
public class TicketParentModel {

    private String ticket_id;
    private String date;
    private String reason;
    private String status;
    /**
     * Kept as a string like the others, so any sum, count or sort on it needs parsing first.
     */
    private String total;

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
