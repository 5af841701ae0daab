/*
 * Stores a bring-a-friend invitation and uses the record lifecycle hooks to fill it in and send
 * the mail. Before insert, an empty refLinkSender gets a code unique within the table. Before
 * update, an empty id_Sender is taken from the logged-in web user. After update, if a web session
 * exists, a mail built from MailContentSettings and the referral link is sent to mailFriend.
 */
package com.normeria.data;

import com.normeria.settings.MailContentSettings;
import com.inceptium.bridge.INBridge;
import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.mail.INMessageMail;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.locktable.INLockTableController;
import com.inceptium.util.code.INCodeGeneration;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BringAFriendData extends INBaseRecord {
    
    @INAnnClass(save = "1",type = 2, json_Include = "1")
    private String id_BringAFriendData = "";
    
    @INAnnClass(save = "1",type = 2, json_Include = "1")
    private String id_Sender = "";
    
    @INAnnClass(save = "1",type = 2,size=254, json_Include = "1")
    private String mailFriend = "";    

    /**
     * Referral code appended to the end of the invitation body. It is generated on insert when
     * left empty.
     */
    @INAnnClass(save = "1",type = 2,size=254, json_Include = "1")
    private String refLinkSender = "";

    public String getId_BringAFriendData() {
        return id_BringAFriendData;
    }

    public void setId_BringAFriendData(String id_BringAFriendData) {
        this.id_BringAFriendData = id_BringAFriendData;
    }

    public String getId_Sender() {
        return id_Sender;
    }

    public void setId_Sender(String id_Sender) {
        this.id_Sender = id_Sender;
    }

    public String getMailFriend() {
        return mailFriend;
    }

    public void setMailFriend(String mailFriend) {
        this.mailFriend = mailFriend;
    }

    public String getRefLinkSender() {
        return refLinkSender;
    }

    public void setRefLinkSender(String refLinkSender) {
        this.refLinkSender = refLinkSender;
    }
    
    /**
     * Does nothing without a web session, since both the settings load and the mail's sender id
     * come from it. The body is the configured text, a space, a blank line and then the link, e.g.
     * "Ciao" becomes "Ciao \n\n<link>".
     */
    @Override
    public void afterRecordUpdate() {
        
        if(getWeb_Session()!=null)
        {
            MailContentSettings mailContent=new MailContentSettings();
            // The session is attached before loadValue is called, so the load can use it.
            mailContent.setSession(getWeb_Session());
            mailContent.loadValue();
            
            INMessageMail mail=new INMessageMail(mailContent.getMailSubject(), mailContent.getMailBody()+" \n\n"+refLinkSender, mailFriend, getWeb_Session().getInceptiumID().getInceptiumID());
            INBridge.controllerMailSpooler.sentMessage(mail);
            
        }

    }

    @Override
    public void beforeRecordInsert() {
        
        // A link that is already set is kept. Only an empty one is replaced by a new code from the
        // lock-table controller for this class's refLinkSender column, using the record's own SQL
        // connection.
        if(refLinkSender.isEmpty())
        {    
                try {
                    INLockTableController controller_lock=new INLockTableController(getSql_connection(),new INCodeGeneration("AAAA",false));
                    setRefLinkSender(controller_lock.getNewUniqueCodeForTable(this.getClass(), "refLinkSender"));
                } catch (Exception ex) {
                    // Any failure is logged and the method returns normally, leaving refLinkSender
                    // empty.
                    Logger.getLogger(BringAFriendData.class.getName()).log(Level.SEVERE, null, ex);
                }
        }

        
    }

    @Override
    public void beforeRecordUpdate() {
        
        // A stored sender is never overwritten. It is filled only when it is empty and a web
        // session is present, and a failure while reading the current user is logged and leaves it
        // empty.
        if(id_Sender.isEmpty())
        {
            try {
                if(getWeb_Session()!=null)
                    setId_Sender(getWeb_Session().getCurrentWebUser().getId_WebUsers());
                
            } catch (Exception ex) {
                Logger.getLogger(BringAFriendData.class.getName()).log(Level.SEVERE, null, ex);
            }            
        }
        
    }
    
    @Override
    public List<Class> _getClassDependentTable() {
        return null;
    }
    
}
