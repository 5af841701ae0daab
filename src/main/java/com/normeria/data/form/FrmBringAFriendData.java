/*
 * Builds the bring-a-friend form over the VirtualInvite record keyed by id_VirtualInvite. A
 * heading, the friend's mail box, the Link box and the Invita button are stacked in column 0, rows
 * 0 to 3. The Link box shows linktosent, which VirtualInvite.beforeRecordUpdate fills from the
 * mail and the configured scope. The button runs Action_BringFriend to send it.
 */
package com.normeria.data.form;

import com.normeria.action.Action_BringFriend;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.label.INLabel;

public class FrmBringAFriendData extends INForm{

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        super.initComponent(param, session); 
        this.setComponentLayout(INComponentLayout.VERTICAL_GRID);
        this.setTitle("");
        this.setDimension(900, 750);
        INDataSource datasource = new INDataSource(VirtualInvite.class, "id_VirtualInvite");
       
        INComponentGroup gruppocampi = new INComponentGroup();     
                gruppocampi.setDataSource(datasource);
               
                this.AddComponents(gruppocampi);
                
         INLabel label=    gruppocampi.AddNewComponentInGrid(INLabel.class, "ciao", 0, 0);
                 label.setText("<h1>Porta un amico</h1>\n<p>l'utente invitato riceverà un link alla mail indicata.</p>");
        INDataEntryBox mailFriend=  gruppocampi.AddNewDataEntryBox("Mail dell'Amico", "mailToSenter", 0, 1);
                 // Flagged to recalculate data when the box loses focus, as the scope box in
                 // FrmInviteSettings is.
                 mailFriend.setDataCalculateOnLostFocus(true);
                         
        gruppocampi.AddNewDataEntryBox("Link", "linktosent", 0, 2);
     
         INButton bt_send = gruppocampi.AddNewComponentInGrid(INButton.class, "bt_send", 0, 3);
           // The command reads the invite back from the session variables, not from this form's
           // fields.
           bt_send.setActionEvent(new INActionEvt_ExecuteCommand(Action_BringFriend.class));
           bt_send.setText("Invita");
          
           this.setPadding(1);
        
    }
    
    
}
