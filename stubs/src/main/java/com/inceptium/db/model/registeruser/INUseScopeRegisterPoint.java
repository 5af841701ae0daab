// Stand-in for the host framework's registration scopes: a record of the host's own table.
package com.inceptium.db.model.registeruser;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;

public class INUseScopeRegisterPoint extends INBaseRecord {
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_INUseScopeRegisterPoint = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String useScopeApp = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String mailSubject = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String mailBody_b64 = "";

    public String getId_INUseScopeRegisterPoint() { return id_INUseScopeRegisterPoint; }

    public String getMailSubject() { return mailSubject; }

    public String getMailBody_b64() { return mailBody_b64; }
}
