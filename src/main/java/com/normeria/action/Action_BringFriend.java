/*
 * Sends the bring-a-friend invite mail when the Invita button runs this action. It reads the
 * invite that VirtualInvite.beforeRecordUpdate stored in the session under "virtualinvite". It
 * then loads the saved InviteSettings to find the register scope, which supplies the mail subject
 * and the base64 body. On success it shows a confirmation box and ends the task. A missing scope
 * or any exception shows an error box and returns APP_ERROR.
 */
package com.normeria.action;

import com.normeria.data.form.VirtualInvite;
import com.normeria.settings.form.InviteSettings;
import com.inceptium.bridge.INBridge;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.mail.INMessageMail;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.registeruser.INUseScopeRegisterPoint;
import com.inceptium.gui.action.INActionBasicImplementation;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.desktop.form.dialog.INDialogDataForSessionBasic;
import com.inceptium.gui.desktop.form.dialog.INFormMessageBox;
import com.inceptium.util.INJSonUtility;
import com.inceptium.util.INStringUtility;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Action_BringFriend extends INActionBasicImplementation{

    @Override
    public INTASK_STATUS RunAction(INTask running_task, INWebSession session) {
        try {
            //in questa action effettueriamo l'invio della mail del bring
            VirtualInvite invite= (VirtualInvite) session.getVariablesContainer().getVarObj(VirtualInvite.class, "virtualinvite");
            
              InviteSettings sett = new InviteSettings();
              sett.setSession(session);
              sett.loadValue();
            
            
           // Single quotes in the scope id are doubled inside the where clause, so an id O'x
           // becomes 'O''x'. String.valueOf turns a null id into the text null.
           INUseScopeRegisterPoint usescope = (INUseScopeRegisterPoint) 
                   INFactoryRecords.getNewIstance(session).getSingleRecordObject(INUseScopeRegisterPoint.class, 
                   "where id_INUseScopeRegisterPoint='"+String.valueOf(sett.getId_Scope()).replace("'", "''")+"'");
            
          
           
           // Without a matching scope the code falls through to the error dialog, the same path an
           // exception takes.
           if (usescope != null) {
               String body =  INJSonUtility.getNewInstance().getDataFromBase64String(usescope.getMailBody_b64());
                 //aggiungo il link al testo della mail
               body= INStringUtility.removeHTMLtag(body)+ "\n\n" +invite.getLinktosent();
               // The subject comes from the scope, the recipient from the invite's mail field, and
               // the sender from the session's Inceptium ID.
               INMessageMail message=new INMessageMail(usescope.getMailSubject(), body, invite.getMailToSenter(),session.getInceptiumID().getInceptiumID());
                INBridge.controllerMailSpooler.sentMessage(message);
                session.setDialogDataSession(new INDialogDataForSessionBasic(session.translate("Info Sistema"), session.translate("Mail inviata correttamente !!!")));
                running_task.setNewEventFromTask(new INActionEvt_ShowComponent(INFormMessageBox.class));
                return INTASK_STATUS.TASK_END;
           }
       
           
        } catch (Exception ex) {
            Logger.getLogger(Action_BringFriend.class.getName()).log(Level.SEVERE, null, ex);
        }
        
         session.setDialogDataSession(new INDialogDataForSessionBasic(session.translate("Info Sistema"), session.translate("Errore durante l'invio della mail")));
                running_task.setNewEventFromTask(new INActionEvt_ShowComponent(INFormMessageBox.class));
                
        
        return INTASK_STATUS.APP_ERROR;
    }

    @Override
    public int getActionMaxTimeToRunInSecond() {
       return 30;
    }
    
    
    
}
