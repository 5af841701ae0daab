// Stand-in for the host framework's bridge: its mail spooler queues and prints each mail instead of sending it.
package com.inceptium.bridge;

import com.inceptium.core.mail.INMessageMail;
import java.util.ArrayList;
import java.util.List;

public class INBridge {
    public static final MailSpooler controllerMailSpooler = new MailSpooler();

    public static class MailSpooler {
        private final List<INMessageMail> messages = new ArrayList<>();

        public synchronized void sentMessage(INMessageMail m) {
            messages.add(m);
            System.out.println("mail to " + m.getTo() + "\nsubject: " + m.getSubject() + "\n" + m.getBody());
        }

        public List<INMessageMail> getMessages() { return messages; }
    }
}
