package com.velranor.app.ui.main.iview;

import com.velranor.app.entity.PushMessage;

/**
 * Both hooks act on a single PushMessage. The position value is passed through as given.
 */
public interface IMsgDelView {

    public void delMessage(PushMessage pushMessage);
    public  void readMessage(PushMessage pushMessage, int position);
}
