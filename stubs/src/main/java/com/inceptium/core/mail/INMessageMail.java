// Stand-in for the host framework's mail message.
package com.inceptium.core.mail;

public class INMessageMail {
    private final String subject, body, to, inceptiumID;

    public INMessageMail(String subject, String body, String to, String inceptiumID) {
        this.subject = subject;
        this.body = body;
        this.to = to;
        this.inceptiumID = inceptiumID;
    }

    public String getSubject() { return subject; }

    public String getBody() { return body; }

    public String getTo() { return to; }

    public String getInceptiumID() { return inceptiumID; }
}
