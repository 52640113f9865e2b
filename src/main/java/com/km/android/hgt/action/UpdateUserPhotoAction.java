/*
 * Framework action that sends a new photo string for a user id to UserManager.updateUserPhoto and
 * returns the UserPhoto reply.
 */
package com.km.android.hgt.action;

import com.km.android.hgt.data.UserPhoto;
import com.km.android.hgt.service.manager.UserManager;
import com.nd.hy.android.hermes.frame.action.Action;

public class UpdateUserPhotoAction implements Action<UserPhoto> {

    private long uid;
    String userPhoto;

    public UpdateUserPhotoAction() {
    }

    public UpdateUserPhotoAction(long uid, String userPhoto) {
        this.uid = uid;
        this.userPhoto = userPhoto;
    }

    @Override
    public UserPhoto execute() throws Exception {
        return UserManager.updateUserPhoto(uid, userPhoto);
    }

}
