/*
 * Drives the friend-invite app through a console host that reads command lines ("sql", "menu",
 * "pick", "set", "click", "open", "insert", "update") and prints forms, rows and statuses into one
 * buffer. Each test builds a new host in start, then clears the static mail spooler's list so that
 * only the test's own mails count. Helpers hold the steps that tests share: chooseScope adds a
 * scope row and picks it, link rebuilds the expected short link, and invite reads the link kept in
 * the session. Tests compare printed text, table rows, that session variable and the queued mails.
 */
package com.normeria;

import static org.junit.jupiter.api.Assertions.*;

import com.inceptium.bridge.INBridge;
import com.inceptium.core.mail.INMessageMail;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.host.INConsoleHost;
import com.normeria.data.BringAFriendData;
import com.normeria.data.form.VirtualInvite;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** One test a job of JOBS.md, through the console host, then the rules that the jobs rest on. */
class BringAFriendJobsTest {
    /**
     * Mail body stored as given in the fourth column, mailBody_b64, of the scope row that
     * chooseScope inserts; inviteMailsTheFriend checks the text the app mails from it.
     */
    private static final String BODY = "PHA+Q2lhbyE8L3A+PHA+VW5pc2NpdGkgYSA8Yj5Ob3JtZVJpYTwvYj4uPC9wPg==";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The spooler is static, so this is one list shared by every test and every host; clearing it
     * in start keeps the counts per test.
     */
    private final List<INMessageMail> mails = INBridge.controllerMailSpooler.getMessages();
    private INConsoleHost host;

    @BeforeEach
    void start() throws Exception {
        // Autoflush and UTF-8 on both the writing and the reading side, so run can read all output
        // right after its commands.
        host = new INConsoleHost(new PrintStream(out, true, StandardCharsets.UTF_8));
        // What start prints stays in out until the first run resets it;
        // startSeedsTheRowsAndShowsTheFriendForm reads it from there.
        host.start("com.normeria.init.initClass", "com.normeria.NormeRia");
        mails.clear();
    }

    /**
     * Returns only what these lines print, in the order they run, because the reset drops all
     * earlier output.
     */
    private String run(String... lines) {
        out.reset();
        for (String line : lines) host.run(line);
        return out.toString(StandardCharsets.UTF_8);
    }

    private void chooseScope(String id) {
        // Quotes in the id are doubled for the SQL literal, so a'b is written as 'a''b'. The four
        // values fill id, useScopeApp, mailSubject and mailBody_b64 in that order. The settings
        // form then picks the scope and saves it, and the friend form is reopened.
        run("sql insert into INUseScopeRegisterPoint values ('" + id.replace("'", "''") + "', 'Clienti', 'Invito', '" + BODY + "')",
                "menu Impostazioni di invito", "pick id_Scope " + id, "click bt_send", "open FrmBringAFriendData");
    }

    private static String link(String scope, String mail) {
        // Takes the invite URL's String.hashCode as unsigned base 36, so a hash of -1 gives
        // "1z141z3" and the result never has a minus sign. The caller passes the mail already
        // percent-encoded, e.g. a%40x.it, and the scope unencoded.
        return "http://localhost:8080/s/" + Integer.toUnsignedString(("http://localhost:8080/invite?scope=" + scope + "&mail=" + mail).hashCode(), 36);
    }

    private String invite() {
        // Reads the VirtualInvite kept in the session under "virtualinvite", so the stored link is
        // checked, not only the printed one.
        return ((VirtualInvite) host.session.getVariablesContainer().getVarObj(VirtualInvite.class, "virtualinvite")).getLinktosent();
    }

    @Test
    void startSeedsTheRowsAndShowsTheFriendForm() {
        String shown = out.toString(StandardCharsets.UTF_8);
        assertEquals(INTASK_STATUS.TASK_END, host.task.getCurrentStatus());
        assertTrue(shown.contains("<h1>Porta un amico</h1>") && shown.contains("[mailToSenter] = \n") && shown.contains("[linktosent] = \n"));
        // Start seeds one row in each table, both with id 01.
        assertEquals("01\n01\n", run("sql select id_VirtualInvite from VirtualInvite", "sql select id_InviteSettings from InviteSettings"));
    }

    @Test
    void menuOpensTheInviteSettingsAndIsBuiltOnce() {
        assertEquals("Impostazioni\n  Impostazioni di invito\n", run("menu"));
        assertTrue(run("menu Impostazioni di invito").startsWith("== Impostazioni di Invito\n"));
        // Two calls return the same dock object.
        assertSame(host.app.getWebIncDock(host.session), host.app.getWebIncDock(host.session));
    }

    @Test
    void inviteSettingsStoreThePickedScope() {
        chooseScope("CLI");
        // descriptionScope takes the scope row's second column, useScopeApp.
        assertEquals("CLI | Clienti\n", run("sql select id_Scope, descriptionScope from InviteSettings"));
    }

    @Test
    void typedMailGivesTheInviteLink() {
        chooseScope("CLI");
        // Both + and @ are percent-encoded in the link.
        assertTrue(run("set mailToSenter a+b@x.it").contains("[linktosent] = " + link("CLI", "a%2Bb%40x.it") + "\n"));
        assertEquals(link("CLI", "a%2Bb%40x.it"), invite());
    }

    @Test
    void inviteMailsTheFriend() {
        chooseScope("CLI");
        String shown = run("set mailToSenter a@x.it", "click bt_send");
        assertTrue(shown.contains("status TASK_END\n== Info Sistema\nMail inviata correttamente !!!"));
        assertEquals(1, mails.size());
        // The expected body is the scope's text, a blank line, then the short link.
        assertEquals(List.of("a@x.it", "Invito", "Ciao!Unisciti a NormeRia.\n\n" + link("CLI", "a%40x.it")),
                List.of(mails.get(0).getTo(), mails.get(0).getSubject(), mails.get(0).getBody()));
    }

    private String mailContent() {
        // Reopening the form makes the output show the values just saved.
        return run("open FrmBringAFriendSettings", "set mailSubject Un regalo", "set mailBody Vieni", "click bt_salvaImpMailToSend", "open FrmBringAFriendSettings");
    }

    @Test
    void mailContentIsStoredAndListed() {
        assertTrue(mailContent().contains("saved MailContentSettings\n== Impostazioni Contenuto delle Mail\nOggetto\nUn regalo\n"));
        assertEquals("01 | Un regalo | Vieni\n", run("sql select * from MailContentSettings"));
    }

    @Test
    void referralRecordGetsACodeAndSenderAndMailsTheFriend() {
        mailContent();
        // The greedy (?s).* keeps only what follows the last "refLinkSender=" up to its line end.
        String code = run("insert BringAFriendData id_BringAFriendData=1 mailFriend=anna@x.it").replaceAll("(?s).*refLinkSender=(\\S*)\n", "$1");
        assertTrue(code.matches("[A-Z]{4}"), code);
        assertTrue(run("update BringAFriendData 1").contains("id_Sender=admin"));
        // Subject and body come from MailContentSettings; the body gets a space and a blank line
        // before the code.
        assertEquals(List.of("anna@x.it", "Un regalo", "Vieni \n\n" + code),
                List.of(mails.get(0).getTo(), mails.get(0).getSubject(), mails.get(0).getBody()));
    }

    @Test
    void withoutAScopeNothingIsMailedAndTheLinkIsKept() {
        chooseScope("CLI");
        // NONE matches no scope row, so the next typed mail gets no new link.
        run("set mailToSenter a@x.it", "sql update InviteSettings set id_Scope='NONE'");
        assertTrue(run("set mailToSenter b@x.it").contains("[linktosent] = " + link("CLI", "a%40x.it") + "\n"));
        assertTrue(run("click bt_send").contains("status APP_ERROR\n== Info Sistema\nErrore durante l'invio della mail"));
        assertTrue(mails.isEmpty());
    }

    @Test
    void aScopeIdWithAQuoteIsFoundByLinkAndSend() {
        chooseScope("a'b");
        run("set mailToSenter a@x.it", "click bt_send");
        // The quote stays unencoded in the expected link, as link builds it.
        assertEquals(link("a'b", "a%40x.it"), invite());
        assertEquals(1, mails.size());
    }

    @Test
    void givenLinkAndSenderAreKept() {
        run("insert BringAFriendData id_BringAFriendData=2 refLinkSender=PROMO");
        // Fields print in declaration order, so an empty mailFriend shows as "mailFriend=".
        assertTrue(run("update BringAFriendData 2 id_Sender=carla").endsWith("id_BringAFriendData=2 id_Sender=carla mailFriend= refLinkSender=PROMO\n"));
    }

    @Test
    void updateWithoutASessionMailsNothing() {
        BringAFriendData record = new BringAFriendData();
        // No web session is set, so the record works on this connection alone.
        record.setSql_connection(host.session.getSql_connection());
        record.setMailFriend("x@y.it");
        record.updateRecord();
        assertTrue(mails.isEmpty());
        assertEquals("", record.getId_Sender());
    }
}
