/*
 * Turns the response to an audio detail request into calls on the AudioDetailFragment given to its
 * constructor. Each handler calls the superclass first and then does nothing more once the
 * fragment is finishing, so a closing screen shows no dialog and binds no data.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioDetailEntity;

class AudioDetailCallback extends HttpObserver<HttpResultEntity<AudioDetailEntity>>
{

    @Override
    protected void onFailure(int i, String s)
        throws Exception
    {
        super.onFailure(i, s);
        if (fragment.isFinishing())
        {
            return;
        } else
        {
            // A failure shows the error dialog with an empty message, not the text s.
            fragment.showErrorDialog("");
            return;
        }
    }

    @Override
    protected void onFinish()
    {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<AudioDetailEntity> httpresultentity)
        throws Exception
    {
        super.onSuccess(httpresultentity);
        if (fragment.isFinishing())
        {
            return;
        }
        // A null response ends here with no effect; only a response whose object is null takes the
        // fallback path below.
        if (httpresultentity != null)
        {
            if (httpresultentity.getObject() != null)
            {
                fragment.bindAudioDetail(httpresultentity.getObject());
            } else
            {
                // Flag 10002 is set and the controller updated before either fallback, so both the
                // rebuilt-from-current-music case and the error-dialog case run after it.
                fragment.playItem.setFlag(10002);
                fragment.playController.update();
                if (fragment.currentMusic != null)
                {
                    fragment.bindAudioDetail(new AudioDetailEntity(fragment.currentMusic));
                    return;
                } else
                {
                    fragment.showErrorDialog(httpresultentity.getMessage());
                    return;
                }
            }
        }
    }

    final cn.pelnevik.www.covermedia.ui.fragment.AudioDetailFragment fragment;

    AudioDetailCallback(cn.pelnevik.www.covermedia.ui.fragment.AudioDetailFragment audiodetailfragment)
    {
        super();
        fragment = audiodetailfragment;
    }
}
