/*
 * Gson model of the raise-ticket page, holding two independent lists side by side. ticketServices
 * fills the service dropdown. ticket holds each earlier ticket with its service, transaction id,
 * the user's message, the support reply and the status. Either list is null when its key is
 * missing from the JSON.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The raise-ticket page: the services a ticket may be raised for, and the user's earlier tickets
 * with the support team's reply.
 */
public class SupportTicketsDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * The name is singular but the field is a list, with one entry per earlier ticket.
     */
    @SerializedName("ticket")
    private List<Ticket> ticket;

    @SerializedName("ticket_services")
    private List<TicketService> ticketServices;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Ticket> getTicket() {
        return ticket;
    }

    public List<TicketService> getTicketServices() {
        return ticketServices;
    }

    /**
     * A service shown by name in the dropdown; label is the value sent as "service".
     */
    public static class TicketService {

        @SerializedName("name")
        private String name;

        /**
         * The dropdown text and the submitted value are kept apart, so changing which of the two
         * is sent changes the ticket's service value.
         */
        @SerializedName("label")
        private String label;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }
    }

    public static class Ticket {

        @SerializedName("ticket_id")
        private String ticketId;

        @SerializedName("service")
        private String service;

        /**
         * The JSON key is txnid, all lower case, unlike the txnId key of the transaction models.
         */
        @SerializedName("txnid")
        private String txnId;

        @SerializedName("message")
        private String message;

        /**
         * Screens get null here when a ticket's JSON has no admin_message key.
         */
        @SerializedName("admin_message")
        private String adminMessage;

        @SerializedName("status")
        private String status;

        @SerializedName("created_at")
        private String createdAt;

        public String getTicketId() {
            return ticketId;
        }

        public String getService() {
            return service;
        }

        public String getTxnId() {
            return txnId;
        }

        public String getMessage() {
            return message;
        }

        public String getAdminMessage() {
            return adminMessage;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
