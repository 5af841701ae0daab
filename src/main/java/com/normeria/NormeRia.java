/*
 * Bootstraps the invite app on the Inceptium platform. load saves a first invite, builds the
 * invite and settings records for the session, then queues the bring-a-friend form and ends the
 * task. getWebIncDock builds a web dock once per instance, whose only menu is Settings, which
 * opens the invite settings form. There is no mobile dock. The session given to load or
 * getWebIncDock is kept in web_session, which createGenericRecord reads, so it has to be set
 * before that helper runs.
 */
package com.normeria;

import com.normeria.data.form.FrmBringAFriendData;
import com.normeria.data.form.VirtualInvite;
import com.normeria.settings.form.FrmInviteSettings;
import com.normeria.settings.form.InviteSettings;
import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.menu.INDock;
import com.inceptium.gui.menu.INMenu;
import com.inceptium.gui.menu.INMenu_Factory;

public class NormeRia extends InceptiumApp{

    /**
     * Single menu factory per app instance. getWebIncDock sets its session and object ID before
     * the dock is built, and getWebIncMenuFactory returns this same object.
     */
    private INMenu_Factory factoryMenu= new INMenu_Factory();
     private INDock dockWeb = null;
    private INDock dockMobile = null;
    /**
     * Last session handed to load or getWebIncDock, shared by the helpers that build records.
     */
    private INWebSession web_session=null;
    
     public NormeRia() {
        // force che l'applicativo effettui la load , anche quando è memorizzato a database
        //come applicativo da live e non statico!!!
        this.setForceLoadApp(true);
    }
     
     

    @Override
    public void load(INTask task, INWebSession session) {
        this.web_session=session;    
        // A first invite is saved with an empty recipient before the generic records are built.
        VirtualInvite invite = new VirtualInvite();
        invite.setSession(web_session);
        invite.setMailToSenter("");
        invite.SaveRecord(true);
        this.createGenericRecord();
        //aggiungo l'evento per andare alla scheda relativa
        task.setNewEventFromTask(new INActionEvt_ShowComponent(FrmBringAFriendData.class));
        task.setCurrentStatus(INTASK_STATUS.TASK_END);
        
        
        
        
    }

    @Override
    public void close(INTask task) {
       
    }
    
    @Override
    public INDock getWebIncDock(INWebSession session) {
        this.web_session=session;
        factoryMenu.setWeb_session(session);
        factoryMenu.setObjectID(NormeRia.class.getCanonicalName());
        this.CreateWebDock();

        return dockWeb;

    }

    
    private void createGenericRecord() {
        //creo il record dell'invito
        VirtualInvite invite = new VirtualInvite();
        invite.setSession(web_session);
        invite.BuildRecord();

      
        //creo da zero i vostri settaggi , in modo di usare questa come il caso d'uso di se usata 
        //la app a partire dalla prima installazione!!!
         InviteSettings sett = new InviteSettings();
         sett.setSession(web_session);
         sett.BuildRecord();
         
       
        
        
        
    }
    

    @Override
    public INDock getMobileIncDock(INWebSession session) {
       // nessun menu mobile
        return null;
    }
    
     private void CreateWebDock() {
        // The dock is built only on the first call. Later calls return the cached dock unchanged,
        // even when they pass another session.
        if (dockWeb == null) {
            dockWeb = new INDock();
          
           
            INMenu settings=factoryMenu.createNewMenu("settings_01","Impostazioni",200,true);
            INMenu inviteSettings=settings.addNewChildren("Impostazioni di invito",200);
            inviteSettings.setActionEvent(new INActionEvt_ShowComponent(FrmInviteSettings.class));
            dockWeb.addDockMenu(settings);
           
            return;

        }
       

    }
    
    
    
    
    
     @Override
    public INMenu_Factory getWebIncMenuFactory() {
        return factoryMenu;
    }
    
    

      
    
    
    

  

    
   

   
}
