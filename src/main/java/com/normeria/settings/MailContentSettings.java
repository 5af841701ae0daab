/*
 * Holds the invitation mail's subject and body as a virtual settings record keyed by the fixed id
 * "01". BringAFriendData loads it before each mail, and FrmBringAFriendSettings edits it. The
 * getters return the Italian placeholder texts below until stored values are loaded.
 */
package com.normeria.settings;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.virtualrecord.INVirtualRecordBasicImplementation;

public class MailContentSettings extends INVirtualRecordBasicImplementation {
    
    @INAnnClass(save = "1",type=2, json_Include = "1")
    private String id_MailContentSettings="01";
        
    
    @INAnnClass(save = "1",type=2, json_Include = "1")
    private String mailSubject="(Inserire l'oggetto della mail)";
    
    /**
     * Annotated with type 6, unlike the type 2 fields, and edited in the form through a multi-line
     * text edit.
     */
    @INAnnClass(save = "1", type = 6, json_Include = "1")
    private String mailBody="(Inserire il corpo della mail)";

    public String getId_MailContentSettings() {
        return id_MailContentSettings;
    }

    public void setId_MailContentSettings(String id_MailContentSettings) {
        this.id_MailContentSettings = id_MailContentSettings;
    }

    public String getMailSubject() {
        return mailSubject;
    }

    public void setMailSubject(String mailSubject) {
        this.mailSubject = mailSubject;
    }

    public String getMailBody() {
        return mailBody;
    }

    public void setMailBody(String mailBody) {
        this.mailBody = mailBody;
    }

}
