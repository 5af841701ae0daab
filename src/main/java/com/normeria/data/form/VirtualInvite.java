/*
 * Session-scoped virtual record for one invite: the friend's mail, the short link to send, and a
 * fixed id. Before each update it looks up the register scope chosen in InviteSettings. If one is
 * found, it rebuilds the invite URL for the mail and shortens it into linktosent. On a soft update
 * with a session it also publishes itself under "virtualinvite", where Action_BringFriend reads
 * it.
 */
package com.normeria.data.form;

import com.normeria.settings.form.InviteSettings;
import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.db.model.registeruser.INUseScopeRegisterPoint;
import com.inceptium.db.model.virtualrecord.INVirtualRecordBasicImplementation;
import com.inceptium.util.INUrlUtil;

public class VirtualInvite extends INVirtualRecordBasicImplementation{

    @INAnnClass(save = "1",type = 2,json_Include = "1")
    private String id_VirtualInvite="01";
    
    @INAnnClass(save = "1",type = 2,json_Include = "1")
    private String mailToSenter="";
    
      @INAnnClass(save = "1",type = 2,json_Include = "1")
    private String linktosent="";
    

    public String getId_VirtualInvite() {
        return id_VirtualInvite;
    }

    public void setId_VirtualInvite(String id_VirtualInvite) {
        this.id_VirtualInvite = id_VirtualInvite;
    }

    public String getMailToSenter() {
        return mailToSenter;
    }
     public String getLinktosent() {
        return linktosent;
    }

    public void setLinktosent(String linktosent) {
        this.linktosent = linktosent;
    }
    

    public void setMailToSenter(String mailToSenter) {
        this.mailToSenter = mailToSenter;
    }

   
     @Override
    public void beforeRecordUpdate() {
           InviteSettings sett = new InviteSettings();
            sett.setSession(this.getSession());
            // Settings are reloaded on every update, so a scope saved in FrmInviteSettings applies
            // to the next link built.
            sett.loadValue();
            
          INUseScopeRegisterPoint usescope = (INUseScopeRegisterPoint) 
                   INFactoryRecords.getNewIstance(this.getSession()).getSingleRecordObject(INUseScopeRegisterPoint.class, 
                   "where id_INUseScopeRegisterPoint='"+String.valueOf(sett.getId_Scope()).replace("'", "''")+"'");
            
          
            
            
            // When no scope matches, linktosent keeps whatever value it had before.
            if (usescope != null) {
            //genero il link al giusto scopo!!!
            String url_invite=INUrlUtil.getUrlForInvite(this.getSession(),this.getMailToSenter(),usescope.getId_INUseScopeRegisterPoint());
            //genero il link breve
            this.setLinktosent(INUrlUtil.getNewShortLink(url_invite, this.getSession(),0L));
            }
           
            
          

            //memorizzo l'oggetto nelle variabili della sessione
            if (this.isSoftUpdate() && this.getSession() != null) {
                    // The key must match the one Action_BringFriend uses to read the invite back.
                    this.getSession().getVariablesContainer().addNewVariable(this.getClass(), "virtualinvite", this, 30);  
            }
               
            
    }
    
    
    
 
}
