/*
 * Shows one of six long HTML pages of Chinese text and pictures in a scrolling TextView, with a
 * label above it and previous and next buttons that step through the pages in a ring. The single
 * int nowindex is the shared state. It picks both the label from tipsstr and the HTML field that
 * getresults renders, so the array, the switch and the wrap limit must stay in step. Html.fromHtml
 * turns a page into styled text and asks imageGetter for each img tag, which loads the drawable
 * whose resource id is written in its src attribute. A top button simply closes the activity.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * All page text is built into the class as string fields, so changing a page means editing its
 * field. The layout must supply the six view ids looked up in onCreate.
 */
public class ShouXiangActivity extends Activity {
    /**
     * Closes the activity when clicked; wired in onCreate.
     */
    private Button mShouxiang_top_bt;
    /**
     * Scroll container around mResult; reset to the top after each page change so a new page opens
     * at its heading.
     */
    private ScrollView mResultScrollView;
    /**
     * mResult shows the rendered HTML page; texttips shows the entry of tipsstr for the current
     * index.
     */
    private TextView mResult,texttips;
    /**
     * Step nowindex down and up, wrapping at both ends.
     */
    private Button prev_bt,next_bt;
    /**
     * Index of the page on screen, kept in 0..5 by the button handlers; it starts at 0, the page
     * onCreate shows first.
     */
    private int nowindex=0;
    /**
     * Six labels, one per page, indexed by nowindex in the same order as the switch in getresults:
     * entry 0 goes with shengmingstr, 1 with zhihuistr, and so on through 5 with taiyangstr. Its
     * length must stay equal to the wrap limit 5 plus one.
     */
    private String tipsstr[] = {"生命线","智慧线","感情线","婚姻线","事业线","太阳线"};

    /**
     * Page for index 0. Like the other five pages it is one HTML string: a bold heading paragraph,
     * here also wrapped in big, then groups made of an img tag followed by colored font
     * subheadings and plain paragraphs. Every img src must be a decimal int naming an existing
     * drawable, or imageGetter throws while the page is parsed.
     */
    private String shengmingstr=

        "<p><b><big>生命线</big></b></p>" +
        "<img src='2130837547'/>"+
        "<p><font size='17sp' color='#0000FF'>生命线出发点为直线，中途呈现弧形</font></p>" +
        "<p>这种类型的人体质比较弱，做事情很注重细节，较为谨慎，也因此容易神经质过分紧张。</p>" +
        "<p>个性方面属于认真勤奋的人，只要认定的目标就要想法设法实现，缺乏变通性，初入职场容易碰壁或遭遇挫折。</p>" +
        "<p>如果生命线后半段弧形优美并延伸到手腕，表示中老年运会变好，体质有所改善，并且人际关系也会比年轻时好很多，老年生活安定。</p>" +
        "<img src='2130837549'/>"+
        "<p><font size='17sp' color='#0000FF'>生命线出现明显横条纹（记号1）</font></p>" +
        "<p>健康方面遇到阻碍，这段时期要注意身体，预防事故及意外。</p>" +
        "<p><font size='17sp' color='#ff0000'>生命线出现岛纹（记号2）</font></p>" +
        "<p>表示免疫力下降，体质变差，尤其注意心脏和血液循环。</p>" +
        "<p><font size='17sp' color='#800080'>生命线中段出现朝金星丘方向的支线（记号3）</font></p>" +
        "<p>这段时间要留意突发性的疾病，多做预防为主。</p>" +
        "<p><font size='17sp' color='#008000'>生命线尾段出现毛毛支线（记号4）</font></p>" +
        "<p>要小心过度消耗精力造成的体力透支，在中年以后会逐渐显现损害后果，因此从年轻力壮时就要避免过度疲劳和过度消耗。</p>" +
        "<img src='2130837550'/>"+
        "<p><font size='17sp' color='#0000FF'>生命线在中指中心线上弯曲且延伸长</font></p>" +
        "<p>表示心脏和消化系统健康，身体强壮，能较好的应对日常生活所需精力。</p>" +
        "<p>要注意的是如果第一火星丘过于发达，要避免暴饮暴食或沉溺某件事情，如工作，爱好等。此类人如果年轻时不多注重保养，先天的健康运会很快消耗完。</p>" +
        "<img src='2130837551'/>"+
        "<p><font size='17sp' color='#0000FF'>生命线在中指中心线内侧弯曲</font></p>" +
        "<p>这种类型的人精力略显不足，对外印象比较温和内敛，但对于异性吸引力略显薄弱，不太善于表现自己的爱情及情感，让人觉得难以真正接近，健康方面容易多小病，尤其是传染性疾病多发时期要特别注意。</p>" +
        "<p>这种类型人比较关注精神层面，物欲相对比较少一些，如果生命线起点越靠近中指，表示此人越具有勇气和行动力，做事比较积极，无论工作还是爱情都懂得争取，相反起点越低，表示此人越消极。</p>" +
        "<img src='2130837552'/>"+
        "<p><font size='17sp' color='#0000FF'>生命线在中指中心线外侧弯曲</font></p>" +
        "<p>这种类型的人精力十足，做起事来勇于争先，不知疲倦，常常能全力去努力，爱情方面容易早恋，对于感情的理解通常深于同龄人，婚姻或恋爱都能了解对方的需求，一般都能甜蜜生活。</p>" +
        "<p>如果感情线显得紊乱时，此人处理感情会欠果断，多情，会因为爱情纷争而消耗自己的精力和时间，白白浪费时机。</p>" +
        "<P>如果出现由生命线出发朝命运线延伸的上升线，表示此人在事业上可以谋求到较好的发展。</P>" +
        "<img src='2130837553'/>"+
        "<p><font size='17sp' color='#0000FF'>生命线出发点为弧形，之后呈现一直线（线1）</font></p>" +
        "<p>这种类型的人少年运较好，能充分享受生活乐趣，体力也较好，常常有多种爱好，通常理想高远，做事情也非常有动力，但缺乏长期奋斗的耐力，如果持续从事严谨或者单调的工作就会出现半途而废的现象，老年运相比之下比较艰难。</p>" +
        "<p><font size='17sp' color='#ff0000'>如果生命线靠近大拇指，并且智慧线比较短</font></p>" +
        "<P>此人处理事情很难协调平衡，容易冲动，对自己的约束力也比较弱，如果不是后天有意识多锻炼自己，很难成大器。</P>" +
        "<img src='2130837554'/>"+
        "<p><font size='17sp' color='#0000FF'>生命线末端分叉，两条支线弧形优美（记号1）</font></p>" +
        "<p>表示这种人可以健康长寿，始终保持对生命的热情与期待，人际关系良好，因为常常充满希望，所以给人感觉相当有活力，让人乐于接近。</p>" +
        "<p><font size='17sp' color='#008000'>生命线末端分叉，两条支线紊乱</font></p>" +
        "<p>表示容易沉溺在某种兴趣或理想中，因为过分热情而过度消耗自己的精力，以至于损害健康，这类人要注意远离烟酒，毒品等不良嗜好。</p>" +
        "<p><font size='17sp' color='#ff0000'>生命线末端分叉，支线或主线朝月丘延伸</font></p>" +
        "<p>如果生命线末端分两叉，并且主线或支线向月丘方向延伸，表示这个人的出国运非常好，多出外游历，或留学均可。</p>" +
        "<img src='2130837555'/>"+
        "<p><font size='17sp' color='#0000FF'>生命线起点部分呈现锁链状（记号1）</font></p>" +
        "<p>此类人年幼时比较容易得病，或因疾病而导致体弱，这种人在生活中抗压能力较差，一般遇到麻烦事就会显得神经质，也容易因为压力大而感冒或腹泻，个性上比较消极被动，遇到好机会时常常会错过。</p>" +
        "<p><font size='17sp' color='#008000'>生命线起点部分呈现锁链状，并且中段出现朝命运线延伸的上升线</font></p>" +
        "<p>表示中年之后运势会上升，对待机会的态度也会热情得多，所以成功运相比好很多。</p>" +
        "<img src='2130837556'/>"+
        "<p><font size='17sp' color='#0000FF'>生命线中间出现断裂</font></p>" +
        "<p>无论生命线整体是否强有力，如果中间出现断裂，则要通过流年法计算，掌纹断裂处代表的年份，代表此年患病几率非常高，尤其要注意。</p>" +
        "<p>如果断裂线起点在生命线外侧，靠近月丘的一面，而并非靠近大拇指的一面，表示此年的疾病并不是特别严重，如果外侧线条在金星丘外围形成弧线，表示可以很快痊愈。</p>" +
        "<P>如果断裂处出现岛纹等不吉利的记号或横线，表示需要您多多关注，加强保健及体检，避免从事危险的运动或工作，交通事故也是此年需要格外堤防的。</P>" +
        "<img src='2130837548'/>"+
        "<p><font size='17sp' color='#0000FF'>生命线内侧出现第二条生命线</font></p>" +
        "<p>如果出现两条生命线，表示此人的生命力比较强盛，健康上能抵御疾病困扰，即使生病也不会有大碍，这条辅助的生命线会加强此人的健康运势。</p>" +
        "<p>如果辅助生命线出现断裂，这个人的恢复能力依然是比较好的，但比起上一种来到底要逊色几分。在感情方面也比较容易出现问题，幸好对于事主本人而言只是暂时的现象，不必过虑。</p>" +
        "<P>如果第二条生命线的起点在生命线的中部靠下方，表示起运晚，但中年以后会越来越有利。</P>";

    /**
     * Page for index 1, reached by one press of next from the start; same markup pattern as
     * shengmingstr, with a plain bold heading.
     */
    private String zhihuistr= "<p><b>智慧线</b></p>"+
            "<img src='2130837557'/>"+
            "<p><font size='17sp' color='#0000FF'>智慧线起点和生命线相同，一同下降（线条1）</font></p>" +
            "<p>智慧线和生命线同一起点并且离得很近，下降趋势相同，表示这个人容易沉溺幻想世界，美梦不断，喜好奢华美丽的事物，很难抗拒享乐至上的生活方式，但其实自理能力并不好，所以容易破财或是被感情缠住无力自拔。</p>" +
            "<p><font size='17sp' color='#ff0000'>如果智慧线上同时出现一条延伸向小指或无名指的支线（线条2）</font></p>" +
            "<p>表示此人会依靠自己的能力去赚取财富。</p>" +
            "<p><font size='17sp' color='#800080'>如果感情线紊乱或断裂</font></p>" +
            "<p>生活上缺乏自制力，会崇拜奢华，比较虚荣。</p>" +
            "<img src='2130837558'/>"+
            "<p><font size='17sp' color='#0000FF'>智慧线起点和生命线相同，延伸到月丘中央</font></p>" +
            "<p>这种人受到艺术女神的眷顾，很有艺术气质，喜好过悠闲放松的生活，也善于和别人打交道，无论对方身份等级如何都能平等待之，平衡得益，因此三教九流都能融洽相处。</p>" +
            "<p>个性方面也颇具魅力，创意能力很发达，常有奇思妙想，通常在艺术领域，如文学创作，绘画，音乐等方面有天分，可以创出一番成就。</p>" +
            "<P>如果智慧线比较长，这方面表现会更佳，而且可以培育他人成才。</P>" +
            "<img src='2130837559'/>"+
            "<p><font size='17sp' color='#0000FF'>智慧线起点和生命线相同，延伸到月丘下方（线条1）</font></p>" +
            "<p>这是非常浪漫的一型人，理想主义倾向，而且经常有丰富的想象，也总希望将之转变为现实。在人际方面比较没有心计，不过不够客观的态度会造成不必要的误会和偏见，有点情绪化。喜恶也通常仅凭自己的感觉来判断。</p>" +
            "<p><font size='17sp' color='#ff0000'>如果上方还有一条智慧线（线条2）</font></p>" +
            "<p>会为了爱情而牺牲，飞蛾扑火在所不惜。</p>" +
            "<p><font size='17sp' color='#800080'>如果具备线条1且感情线紊乱</font></p>" +
            "<p>表示这个人行动力非常差，想得多做得少，生活也比较的消极萎靡。</p>" +
            "<img src='2130837560'/>"+
            "<p><font size='17sp' color='#0000FF'>智慧线起点和生命线相同，延伸到第二火星丘（线条1）</font></p>" +
            "<p>这种人想到就会立刻行动，很讲求实际实用，而且懂得坚持有韧性，很少虎头蛇尾，但因为很看重行动力，有时候也显得缺乏灵活度有点死板固执。</p>" +
            "<p>爱情方面也并非浪漫型，但给人可以依赖信任的感觉，是属于会呵护另一半的类型。</p>" +
            "<p><font size='17sp' color='#ff0000'>智慧线起点在生命线偏下方，延伸到第二火星丘（线条2）</font></p>" +
            "<p>这种人考虑事情很周到，会把各种情况都思索一遍再选择最安全稳妥的一种，但因为顾忌方面太多，反应不够快，容易错失良机，一般也很难让他表现出积极争取的一面。</p>" +

            "<img src='2130837561'/>"+
            "<p><font size='17sp' color='#0000FF'>智慧线起点和生命线相同，并且笔直横跨手掌（线条1）</font></p>" +
            "<p>智慧线和感情线并不重叠，这种掌线的人很执着，只要自己认定的事情就会坚持到底，别人很难说服他改变心意，无论遇到什么阻碍，都会尽力克服，个性上很好胜争先，但在团体中人缘并不好，容易被孤立。</p>" +
            "<p><font size='17sp' color='#ff0000'>如果同时出现一条延伸向月丘的支线</font></p>" +
            "<p>表示此人人缘相对上者会比较好，做事业较懂得人情世故，有回转余地。</p>" +
            "<p><font size='17sp' color='#800080'>智慧线起点稍微偏离生命线，并且笔直横跨手掌</font></p>" +
            "<p>行动很积极，会主动出击创造或争取有利条件。</p>" +
            "<img src='2130837562'/>"+
            "<p><font size='17sp' color='#800080'>智慧线起点在生命线上方，并且朝月丘中央延伸</font></p>" +
            "<p>这种人很在乎自己的感受，为了达到自己的目标可以不管对方的感受，行动方式则是坚持有始有终不会半途放弃或拐弯抹角，不过正因为如此，很少为他人着想，常常做出一些令人抱憾的事情。</p>" +
            "<p>如果此人的感情线凌乱，表示上述现象越明显，表现在感情上，就是会不顾伦理道德死缠烂打的类型。</p>" +
            "<img src='2130837563'/>"+
            "<p><font size='17sp' color='#800080'>智慧线起点在生命线上方，并且朝月丘下方延伸</font></p>" +
            "<p>表示此人反应迅速，直觉力强，在人际交往或者是事业方面，都给人头脑灵活敏捷的印象，不过最大的缺点就是没有恒心，容易三心二意抓不到重点。</p>" +
            "<p>在爱情方面很能领会对方的心思，善解人意，但在沟通表达上略显欠缺，有时会觉得被对方忽略而心生挫折感，其实还是要多锻炼自己的表达能力。</p>" +

            "<img src='2130837564'/>"+
            "<p><font size='17sp' color='#800080'>智慧线起点在生命线上方，且朝第二火星丘延伸（线条1）</font></p>" +
            "<p>表示此人责任感强烈，而且很信赖自己的能力，喜欢一力承担自己做主，平时懂得照顾别人，但遇到自己有强烈兴趣的事物时，就会变得自我中心而忽略他人，容易因此而产生误解。</p>" +
            "<p>通常这种人很适合在大型企业机构从事，独当一面。</p>" +
            "<p><font size='17sp' color='#ff0000'>如果线条1上出现支线延伸向无名指（线条2）</font></p>" +
            "<p>表示人缘相对比较好，懂得运用头脑去争取资源获得成功。</p>" +
            "<img src='2130837565'/>"+
            "<p><font size='17sp' color='#ff0000'>智慧线起点在生命线下方</font></p>" +
            "<p>表示此人容易过虑，过于慎重或多疑，行动力稍显薄弱，但却是优秀的职员，因为不会给公司带来大的冒险投机造成损失，而且勤恳实干，努力工作。</p>" +
            "<p><font size='17sp' color='#800080'>智慧线起点在生命线下方并且出现小的支线</font></p>" +
            "<p>表示略有些神经过敏，而且常常处于忙碌状态，不懂得拒绝别人的请托而接下额外的工作或责任。</p>"

            ;
    /**
     * Page for index 2, reached by two next presses from the start, or by four prev presses (0 to
     * 5, 4, 3, 2).
     */
    private String ganqingstr= "<p><b>感情线</b></p>"+
            "<img src='2130837566'/>"+
            "<p><font size='17sp' color='#0000FF'>感情线笔直终点在中指正下方（记号1）</font></p>" +
            "<p>这种人比较难被情打动，他们很少幻想不切实际的浪漫场景，而会更在意当前的现实世界。一般而言他们不会花费时间去做长远的计划。</p>" +
            "<p>感情线越细则表示感情越冷漠，如果手掌比较薄，感情结局常常惨淡收场。女子感情线如果粗而深，则表示会在社会上为自己争取名利地位，自给自主。如果为了感情而留守家中反而会带来不幸与纠纷。</p>" +
            "<p><font size='17sp' color='#800080'>有两条感情线</font></p>" +
            "<p>表示此人容易陷入三角恋爱，矛盾重重。因为异性而带来的困扰也比较多，甚至影响到自己的立身之本。</p>" +
            "<img src='2130837567'/>"+
            "<p><font size='17sp' color='#0000FF'>感情线有向下分出的支线（记号1）</font></p>" +
            "<p>这种人语言表达方面很喜欢华而不实的风格，也会为了获得别人的认同而附和别人，比较难坚持自己的观点，所以通常和难成为领导者。在感情上很敏感，感性，生活比较安逸，但也容易在感情上出现举棋不定，或因为同情、怜爱而出轨。</p>" +
			"<p><font size='17sp' color='#800080'>感情线上有向下分出的长支线并且延伸到智慧线</font></p>" +
            "<p>如果出现这种长支线，在感情上比较少圆通性，会固执己见，导致感情破裂。如果感情线出现断裂时，要小心爱情危机。</p>" +
            "<img src='2130837568'/>"+
            "<p><font size='17sp' color='#0000FF'>感情线末端有三条支线（记号1）</font></p>" +
            "<p>表示此人重视感情，也有强烈的性欲，处理感情事宜相当理性。性幻想比较多，尤其是独处时。当感情线上有向上的支线，无论多短，都表示当前有爱意萌生。</p>" +
            "<p><font size='17sp' color='#800080'>感情线起点有二三条支线</font></p>" +
            "<p>表示此人善于交际应酬，言谈风趣幽默，表达能力超群，常常是谈话的中心人物或圈子内的灵魂成员。如果此人手掌比较柔软纤细，则交际能力较为内敛，仅限于熟悉的人群才会谈笑风生，在陌生的场合比较慢热。</p>" +
            "<img src='2130837569'/>"+
            "<p><font size='17sp' color='#0000FF'>感情线分支与生命线相交（记号1）</font></p>" +
            "<p>表示年幼时的经历不愉快，心理不稳定，潜意识悲观消极。</p>" +
            "<p>通常有此线的人，初恋都以失败告终，而与生命线的交点则可以用流年法来推算出恋情发生的时期。</p>" +
            "<p><font size='17sp' color='#800080'>感情线分支与生命线相交，且支线上有岛纹</font></p>" +
            "<p>表示会在非正当关系中寻求慰藉，在性爱中寻求刺激，例如色情勾当或不正常的三角关系。</p>" +
            "<img src='2130837570'/>"+
            "<p><font size='17sp' color='#0000FF'>感情线延伸向中指，终点在土星丘（线条1）</font></p>" +
            "<p>这种人很少能爱对方超过自己，一般在感情中式会把自己的需求强加于人的自私性。</p>" +
            "<p>一旦对方甜言蜜语哄骗，又很容易被骗，情绪方面也比较容易受外界影响，有点阴晴不定，一般人会觉得此人很难以捉摸。</p>" +
            "<p><font size='17sp' color='#800080'>结合智慧线来看，当此人的智慧线非常短或凌乱（线条2）</font></p>" +
            "<p>表示此人会沉迷在爱情享受中难以自拔，而一旦结婚却又会回归自私冷漠的一面。所以不适合闪婚。</p>" +
            "<img src='2130837571'/>"+
            "<p><font size='17sp' color='#0000FF'>感情线终点在木星丘末端（标记1）</font></p>" +
            "<p>这种人在感情中纠纷争执比较多，因为很注重自己的感受，而把对方的需求放在第二位，占有欲强烈，同时也很主观。对待爱情他们需要对方和自己同样全心投入，一旦认为自己遭受冷遇就会抗争，并且很容易做些过头的事情或说些伤人的话，激化矛盾。</p>" +
            "<p><font size='17sp' color='#ff0000'>综合智慧线来看，当此人的智慧线非常短或凌乱（线条2）</font></p>" +
            "<p>爱情观或表现方式比较异于常人，变态或偏执的几率相当高。</p>" +
            "<p><font size='17sp' color='#800080'>智慧线清晰优美</font></p>" +
            "<p>很少因为感情而影响事业，通常会借助合作、婚姻提升家庭的社会地位和经济实力。</p>" +
            "<img src='2130837572'/>"+
            "<p><font size='17sp' color='#0000FF'>感情线终点在木星丘，并且末端下降（线条1）</font></p>" +
            "<p>这种人在感情中容易陷入一段狂热的恋情，甚至不愿意放弃一切去追求，相当盲目。只要爱情到来就可以不考虑门当户对、价值观念、种族、地位等差距。不过这种人很难恒定的去爱一个人，所以恋情通常都如烟花一般短暂绚烂。</p>" +
            "<p><font size='17sp' color='#800080'>感情线延伸到木星丘，末端下降终点在生命线</font></p>" +
            "<p>这种人性情上比较沉稳，会考虑地比较多一点。个性温和，也能耐心地谈长期恋爱。不过因为对伴侣的要求比较多，常常不顾对方的反对干涉对方的举动，是产生争执和误解的源头。</p>" +
            "<img src='2130837573'/>"+
            "<p><font size='17sp' color='#0000FF'>感情线终点在木星丘（线条1）</font></p>" +
            "<p>这种人对于感情之事相当在意，多情体贴，对于爱情也有许多美好的期待。与异性相处通常非常纤细敏感，愿意为了对方付出。这种人很照顾别人的感受，通情达理，很有人情味，所以在社会团体中能保持良好的人际关系，但因为自尊心强，所以真正知己的朋友也非常少。</p>" +
            "<p><font size='17sp' color='#800080'>感情线延伸到木星丘，终点在食指根部</font></p>" +
            "<p>这种人比上述的更为单纯，很少怀疑别人，所以容易受骗。感情上较多波折打击，需要学会如何保护自己。</p>" +
            "<img src='2130837574'/>"+
            "<p><font size='17sp' color='#0000FF'>感情线终点在食指与中指之间，即木星丘与土星丘之间（线条1）</font></p>" +
            "<p>表示此人非常感性也懂得灵魂之爱而非金钱地位之爱。他们对人非常真诚善意，但也并不能轻易欺骗他们，他们对于喜恶的判定非常清楚，属于你对我还一分，我必然回报一分的类型。</p>" +
            "<p><font size='17sp' color='#800080'>感情线延伸到木星丘土星丘之间并到手指根部</font></p>" +
            "<p>这种人比上述的更为纯情，会有柏拉图之恋。通常也会有物质或者精神层面的洁癖。</p>";

    /**
     * Page for index 3. Its last img id is out of the numeric order of the others; pictures appear
     * in markup order, not id order.
     */
    private String hunyinstr= "<p><b>婚姻线</b></p>"+
            "<img src='2130837575'/>"+
            "<p><font size='17sp' color='#0000FF'>婚姻线末端分成两叉（线条1）</font></p>" +
            "<p>这种人在夫妻生活中难以互相了解，即使结婚很长时间也无法彼此默契，分局或者离婚的几率相当高。</p>" +
            "<p><font size='17sp' color='#800080'>婚姻线末端分成两叉并延伸到太阳丘</font></p>" +
            "<p>如果此人太阳丘（无名指下的区域）饱满发达，通常夫妻相处即便有口角也很快能和好，在外界能维持比较和谐美满的婚姻状态。但由于身边诱惑多，最好结合流年法多观察</p>" +
            "<p>如果此人太阳丘不佳，自身运势不畅，对夫妻生活也并不热衷，容易挑剔对方，互相伤害。</p>" +
            "<img src='2130837577'/>"+
            "<p><font size='17sp' color='#0000FF'>婚姻线呈现一条长长的直线（至少延伸到无名指下方的太阳丘正中央）</font></p>" +
            "<p>通常这类人婚姻幸福，家庭美满安定。</p>" +
            "<p>但如果感情线紊乱或出现障碍线或记号，无论是否两手同时具备此相，爱情也会黯然结束，但通常再婚即可得到幸福。</p>" +
            "<p>如果婚姻线中途断开又重新延续，表示感情遭到挫折后再度复合。</p>" +
            "<img src='2130837578'/>"+
            "<p><font size='17sp' color='#0000FF'>婚姻线有多条并且与多条横切线组成格子形</font></p>" +
            "<p>这种人在感情上属于不易早婚的类型，虽然选择对象多，但难以取舍，或会为了金钱烦恼。所以通常很难出现闪婚的状况。</p>" +
            "<p>要判定结婚适宜时机还需要综合其他重要掌线，简单的可以用生命线加命运线的流年法来判断。如果要更精细的运势分析则需要感情线，智慧线，太阳线综合分析。</p>" +
            "<img src='2130837579'/>"+
            "<p><font size='17sp' color='#0000FF'>婚姻线有多条并且不明显无规则</font></p>" +
            "<p>这种人在感情上属于多情的类型，常常因情而生烦恼。可能同时喜欢上多个异性，或受到多个异性的钟情，命中桃花非常多。</p>" +
            "<p>因为不容易满足于当前的生活状态，所以有朝新方向发展的趋势。</p>" +
            "<p>婚姻线有多条并且不明显无规则，同时感情线或智慧线紊乱，则表示这个人在年轻时性情比较急躁，在择偶婚配时宜多听长辈的劝告，千万不可急于求成。</p>" +
            "<p>婚姻线的条数并不代表结婚次数，只要双手的婚姻线基本对称而且比较平整，夫妻相处依然可以和睦美满。</p>" +
            "<img src='2130837580'/>"+
            "<p><font size='17sp' color='#0000FF'>婚姻线末端向下延伸（线条1）</font></p>" +
            "<p>这种人在夫妻生活中无法得到对方的呵护，生活比较孤单寂寞。</p>" +
            "<p><font size='17sp' color='#ff0000'>婚姻线末端向下延伸，到达或越过感情线</font></p>" +
            "<p>夫妻或恋人之间容易产生误会并且导致双方分离或关系破裂，甚至有比较极端的情况出现。</p>" +
            "<p><font size='17sp' color='#800080'>感情线末端向下延伸并且有二三条向下的支线</font></p>" +
            "<p>生活比较辛苦，也很难从伴侣那里得到支持。</p>" +
            "<img src='2130837581'/>"+
            "<p><font size='17sp' color='#0000FF'>两条婚姻线</font></p>" +
            "<p>小指末端至感情线之间，有两条婚姻线，并且双手均有此现象的人，一般会被视为会有两次婚姻。长期分居后重聚也可以归为此类。</p>" +
            "<p>但其实婚姻线条数并不代表真正意义上的结婚次数，只要婚姻线红色并且深刻明晰，代表婚姻健全。具有两条婚姻线而婚姻理想的人占据了相当大的比例，所以在手相学上，两条以上的婚姻线反而是最理想的。</p>" +
            "<p>是否会有多次婚姻还需结合三大主线，特别是感情线综合判定。</p>" +
            "<img src='2130837582'/>"+
            "<p><font size='17sp' color='#0000FF'>婚姻线在小指下方时，向上延伸（线条1）</font></p>" +
            "<p>这种人会因为眼光太高而忽略对方，浪费了桃花时机，或因为忙于工作而放弃了不少机会。出现这种线条时要注意适当放慢脚步，留意身边的人。</p>" +
            "<p><font size='17sp' color='#ff0000'>婚姻线在无名指下方的太阳丘向上延伸</font></p>" +
            "<p>表示此人会因为结婚而获得幸福</p>" +
            "<p><font size='17sp' color='#800080'>婚姻线在无名指下方的太阳丘向上延伸并且与太阳线重叠</font></p>" +
            "<p>会遇到令人称羡的良缘，攀龙附凤，步入豪门世家。</p>" +
            "<p><font size='17sp' color='#ff0080'>婚姻线出现长支线并进入生命线内部</font></p>" +
            "<p>表示婚姻将出现严重问题。</p>" +
            "<img src='2130837583'/>"+
            "<p><font size='17sp' color='#0000FF'>婚姻线上出现岛形记号（线条1）</font></p>" +
            "<p>表示此人无法过正常的夫妻生活，或是即便结婚，双方也很难互相理解沟通，婚姻难以维持，或貌合神离。</p>" +
            "<p><font size='17sp' color='#ff0000'>岛形记号出现在婚姻线末端</font></p>" +
            "<p>表示夫妻双方都不肯让步，甚至为了小事而争执、冷战，常常陷入隔阂与冷漠的状态。</p>" +
            "<p><font size='17sp' color='#800080'>婚姻线末端出现横切线条</font></p>" +
            "<p>通常表示感情已走上结束之路，而原因则是为了孩子或经济、利益等问题导致双方失和。</p>" +
            "<img src='2130837584'/>"+
            "<p><font size='17sp' color='#0000FF'>婚姻线上出现平行短线且相距小于2cm</font></p>" +
            "<p>两条婚姻线一长一短且平行，间距紧密表示此人已经金屋藏娇或会发生三角关系。这种人会对异性特别关注，也很在意修饰自己，所以桃花也相当频繁。</p>" +
            "<img src='2130837576'/>"+
            "<p><font size='17sp' color='#0000FF'>婚姻线连接到金星带</font></p>" +
            "<p>通常具有此相的男性很适宜在时尚界发展，尤其是服饰、美容、造型设计等，常常有过人灵感，能达到高成就。但性情比较古怪，不为世俗所容纳。</p>" +
            "<p>具有此相的女性比较小心谨慎，或有点神经质，夫妻之间较难相处好，在社会上也比较少好人缘，在团队中常常显得孤立。</p>";
    /**
     * Page for index 4, reached by prev from index 5 or by next from index 3.
     */
    private String shiyestr= "<p><b>事业线</b></p>"+
            "<img src='2130837585'/>"+
            "<p><font size='17sp' color='#0000FF'>事业线从中指下方延伸到感情线后与感情线重叠</font></p>" +
            "<p>事业线延伸到感情线后与之重叠并伸到木星丘，贵人运相当好，无论遇到什么阻碍困难，都能够获得身边人甚至是陌生人的助力，东山再起，有此线的人在年轻时要格外重视人际关系多交朋友，中年后会因此而行大运。</p>" +
            "<img src='2130837586'/>"+
            "<p><font size='17sp' color='#0000FF'>事业线从中指下方延伸到感情线</font></p>" +
            "<p>前运佳而晚运停滞，一般中老年时期不如少壮年时期运势好。通常这种人年轻时将工作视为人生要事，并且会持续努力，但很少能进入公司的高管层或创立大型企业或事业，或是位高而无实权。尤其在人际关系方面常常遭遇失衡状态，而感到疲倦无力。</p>" +
            "<p>此类人适合从年轻时即为自己养老问题细心规划。</p>" +
            "<img src='2130837587'/>"+
            "<p><font size='17sp' color='#0000FF'>事业线从月丘延伸到土星丘（线条1）</font></p>" +
            "<p>这种人面对困难非常有信心，不会自乱阵脚，长辈运一直很好，也懂得如何照顾自己而不依赖他人。如果事业线非常清晰有力，说明人缘颇佳，协调沟通能力也强，在商业或艺能界可以有长足发展，甚至老年后依然可以保持好的风评与人缘。结合智慧线，如果智慧线比较好则较懂得付出，宽容，如智慧线欠佳则私心较重。</p>" +
            "<p><font size='17sp' color='#ff0000'>事业线从月丘延伸到食指中指之间（线条2）</font></p>" +
            "<p>可参考上述现象。具备这种线条的人，晚运佳，无论是否有子女运，通常晚年生活都能保持稳定和舒适，心境平和。</p>" +
            "<img src='2130837588'/>"+
            "<p><font size='17sp' color='#0000FF'>事业线从生命线延伸出感情线（线条1）</font></p>" +
            "<p>这种人少年生活比较艰苦，通常是物质生活上少享受多劳苦，或是逆境多顺境少。但此类人有大部分最终会成大器，经历过磨砺和考验后最终超越平凡。</p>" +
            "<p><font size='17sp' color='#ff0000'>事业线从生命线延伸出感情线并且末端分为两条分叉，其一延伸向无名指（线条1和2）</font></p>" +
            "<p>这种人金钱运尚可，物质不虞匮乏，有成为领导或团队领军人物的实力。</p>" +
            "<p><font size='17sp' color='#800080'>事业线从生命线延伸终止于智慧线</font></p>" +
            "<p>表示会因为自负或自我催眠而误判，例如错误的情感或错误的投资而损失惨重。尤其在中年之后，这个倾向会更明显，特别要当心。</p>" +
            "<img src='2130837589'/>"+
            "<p><font size='17sp' color='#0000FF'>事业线从手腕上方延伸到中指（线条1）</font></p>" +
            "<p>这种人竞争意识强烈，自尊心强，属于不甘人后的类型，通常可以掌握权力获得成功。</p>" +
            "<p><font size='17sp' color='#ff0000'>事业线从手腕上方延伸到中指，在感情线附近有岛纹（记号2）</font></p>" +
            "<p>表示在人际关系或爱情方面会遭到挫折，而且很可能因此而影响自己原来的目标实现，需要小心调整。</p>" +
            "<p><font size='17sp' color='#800080'>事业线从手腕上方延伸到中指（线条1）并且有朝小指延伸的支线（线条3）</font></p>" +
            "<p>这种人头脑灵活有创意，特别在商业上很有才气，多加锻炼可获得大量财富。而且迁移运也佳，出国发展机会也非常不错。</p>" +
            "<img src='2130837590'/>"+
            "<p><font size='17sp' color='#0000FF'>事业线延伸到中指（主线A），分别有两条支线延伸到食指（支线1）和无名指（支线2）</font></p>" +
            "<p>通常有此线者在事业上可以有长足发展，运势好，只要自己能不断激励自己朝目标奋斗，不会欠缺机遇和贵人运。在公司中常常能位居要职，尤其配合智慧线和感情线来看，如果后两者理想，前途更为光明。</p>" +
            "<p><font size='17sp' color='#ff0000'>事业线在金星丘出现横切线（线3）</font></p>" +
            "<p>表示当前运势有阻碍，或遭遇小人。但困难不会持续很久，要督促自己不能灰心丧失斗志。</p>" +
            "<img src='2130837591'/>"+
            "<p><font size='17sp' color='#0000FF'>事业线与生命线相邻，延伸到土星丘（线条1）</font></p>" +
            "<p>有此纹路者，年轻时生活较为困难，主要表现为理想难以实现，来自现实的压力和困苦较多。但中年以后运势会变好，年轻时的梦想可以实现。</p>" +
            "<p><font size='17sp' color='#ff0000'>事业线与生命线相邻，延伸到土星丘（线条1），并且感情线附近有支线（线条2）</font></p>" +
            "<p>这种人一般会有多份职业或牟利方法，而且通常副业比主业更能名利双收，尤其经营到年长，晚运安定舒适。</p>" +
            "<p><font size='17sp' color='#800080'>事业线与生命线相邻，延伸到太阳丘（线条3）</font></p>" +
            "<p>这种人能对社会奉献自己的热忱与才华，通常能培育出优秀的后继人才。</p>" +
            "<img src='2130837592'/>"+
            "<p><font size='17sp' color='#0000FF'>事业线不明显并且弯曲（线条1）</font></p>" +
            "<p>通常这种人不容易安定下来，择业不稳定容易遭遇破产倒闭，家庭生活也不够和谐愉快，一生劳累多舛。</p>" +
            "<p><font size='17sp' color='#ff0000'>事业线断裂或有岛纹（记号2）</font></p>" +
            "<p>这就是灾祸来源指示，需特别防备。</p>" +
            "<p><font size='17sp' color='#800080'>事业线断裂或岛纹，但上面有辅助线</font></p>" +
            "<p>说明灾祸并不大，程度不深。</p>" +
            "<p><font size='17sp' color='#ff0080'>事业线有支线延伸到月丘（线条3）</font></p>" +
            "<p>即使有灾祸，也可以获得别人的帮助，化险为夷。</p>";
    /**
     * Page for index 5, the last one: next from here wraps to index 0, and prev from index 0 lands
     * here.
     */
    private String taiyangstr= "<p><b>太阳线</b></p>"+
            "<img src='2130837593'/>"+
            "<p><font size='17sp' color='#0000FF'>太阳线从生命线出发朝无名指延伸</font></p>" +
            "<p>这种人有大家风范，懂得如何为团体为大众服务，行动不招嫉，能成就大事业。不过成功运需要长期努力方能获得，不宜急进或争偏财。</p>" +
            "<p><font size='17sp' color='#ff0000'>太阳线从生命线内侧（金星丘）出发朝无名指延伸</font></p>" +
            "<p>事业方面尝尝能得异性相助，或是婚后可以借由夫妇协力成就事业。</p>" +
            "<img src='2130837594'/>"+
            "<p><font size='17sp' color='#0000FF'>太阳线从火星平原朝无名指延伸</font></p>" +
            "<p>这种人通常很坚强，勇于面对挫折和困难，能从生活和工作的磨砺中断了自己，所以能争取到幸福。</p>" +
            "<p><font size='17sp' color='#ff0000'>如果上述现象出发点在智慧线</font></p>" +
            "<p>尤其擅长科技专业领域，行动有计划，有勇有谋。</p>" +
            "<p><font size='17sp' color='#800080'>但如果太阳线不明显或弯曲，出现横线条</font></p>" +
            "<p>善于规划思考，但很难落实，行动力及推动力比较弱，不如以上两者。</p>" +

            "<img src='2130837595'/>"+
            "<p><font size='17sp' color='#0000FF'>太阳线从月丘出发朝无名指延伸</font></p>" +
            "<p>工作方面很有才情，很容易在团体中引人注目，很能博得好人缘和声名。不过因为个性方面颇有些任性，做事有时冲动欠考虑。顺便说一句，这类人很适合进军演艺界、命理界哦。</p>" +
            "<p><font size='17sp' color='#ff0000'>太阳线从月丘出发朝无名指延伸，并且朝木星丘出现支线（如图虚线所示）</font></p>" +
            "<p>这样的人在社会上风评不错，可以获得稳定而有力的社会地位，通常被视为良才。</p>" +

            "<img src='2130837596'/>"+
            "<p><font size='17sp' color='#0000FF'>太阳线从手腕上延伸到无名指（如图1）</font></p>" +
            "<p>这种人通常年幼时受到良好的照顾，成长路途比较平顺，也很得长辈眷顾，朋友运亦佳，可以说从小就比别人幸运几分，步入社会也常有贵人相助。</p>" +
            "<p><font size='17sp' color='#ff0000'>太阳线从中指下方（如图2）出发至无名指</font></p>" +
            "<p>这样的人通常年龄越大越能为社会所接受，成就与名誉能得到广泛认同，运势越来越好。</p>" +
            "<p><font size='17sp' color='#800080'>当太阳线上出现中空记号（如图3）</font></p>" +
            "<p>表示当前运势中贵人运单薄，外来助力缺乏，如有合作、谈判等事宜要格外留意，小心应对。</p>" +

            "<img src='2130837597'/>"+
            "<p><font size='17sp' color='#0000FF'>太阳线从感情线延伸到无名指（图1）</font></p>" +
            "<p>这种人很认真，年轻时在工作上受到别人信赖。中年以后人际关系网收获丰厚，属于努力耕耘型。感情上也能遇到对自己有帮助的异性，生活顺利圆满。</p>" +
            "<p><font size='17sp' color='#ff0000'>太阳线从感情线延伸到无名指，但有一条横切并延伸出感情线的线条（图2）</font></p>" +
            "<p>要提防小人，除了埋头工作外也要注意与周围人的关系，这段时间尤其容易招来别人的嫉妒。</p>" +

            "<img src='2130837598'/>"+
            "<p><font size='17sp' color='#0000FF'>太阳线从水星丘延伸到无名指（图1）</font></p>" +
            "<p>这种人从商或外交均可以获得高度好评，协调谈判能力卓越，也非常重视形象及信誉，不过因为得失心较重，尤其对于物质不够洒脱，容易束缚自己的能力和成就。</p>" +
            "<p><font size='17sp' color='#ff0000'>太阳线在无名指根部，短而清晰（图2）</font></p>" +
            "<p>晚运极佳，老年生活舒适快乐，能享清福颐养天年。</p>";

    // The img src attribute holds a drawable resource id.
    Html.ImageGetter imageGetter = new Html.ImageGetter() {

        // Called by Html.fromHtml once for each img tag while the string is parsed, with the raw
        // src value; the Drawable it returns is placed in the text as an image span.
        @Override
        public Drawable getDrawable(String source) {
            // Parses src as a decimal int. A non-numeric src throws NumberFormatException out of
            // fromHtml, and so out of whichever click handler or onCreate triggered the parse.
            int id = Integer.parseInt(source);
            // Resolves the id against this activity's resources; an id with no resource throws
            // Resources.NotFoundException.
            Drawable drawable = getResources().getDrawable(id);
            // A new Drawable has empty bounds, and the image span draws it inside those bounds, so
            // without this line the picture would take no space. Using the intrinsic size shows it
            // at its natural pixel size for the screen density. For example, an image reporting
            // 300 by 200 gets bounds (0,0)-(300,200), whatever the TextView width.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Every call either returns a loaded drawable or throws; it never returns null.
            return drawable;
        }
    };



    /**
     * Builds the screen, wires the three buttons and shows page 0; every later page change goes
     * through getresults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the Activity base is set up before any window or view call.
        super.onCreate(savedInstanceState);
        // Hides the title bar. It has to come before setContentView, because requesting a window
        // feature after content is added throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflates the layout that owns all the ids looked up below.
        setContentView(R.layout.shouxiang);
        // Each lookup is cast to the view type this class expects. If the layout gives one of
        // these ids another type, the cast throws ClassCastException here; a missing id leaves the
        // field null, and it fails on first use.
        mShouxiang_top_bt=(Button)findViewById( R.id.sx_top_bt );
        mResultScrollView = (ScrollView) findViewById(R.id.sx_scroll_result);
        mResult = (TextView) findViewById(R.id.sx_result);
        texttips =(TextView) findViewById(R.id.sx_tipstv);
        prev_bt =(Button) findViewById(R.id.sx_prevbt);
        next_bt =(Button) findViewById(R.id.sx_nextbt);

        // Closing is this button's only action; no result is set for a caller.
        mShouxiang_top_bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The qualified this is needed because a plain this here would be the anonymous
                // listener.
                ShouXiangActivity.this.finish();
            }
        });

        // Label and page for the starting index 0 are set directly rather than through getresults,
        // so no scroll reset happens here.
        texttips.setText(tipsstr[nowindex]);
        // Parses shengmingstr now, loading each of its pictures through imageGetter on the UI
        // thread before the screen first appears.
        mResult.setText(Html.fromHtml(shengmingstr,imageGetter,null));



        // Moves one page back, wrapping from the first page to the last: from 0 it goes to 5, from
        // 3 to 2.
        prev_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The <= test also sends any negative value back into range, to 5.
                if(nowindex<=0){
                    // 5 is the last valid index, tipsstr.length minus one; it must change together
                    // with tipsstr and the switch if pages are added or removed.
                    nowindex=5;
                }else{
                    // Steps back by one; for example, index 1 becomes 0, which shows shengmingstr
                    // again.
                    nowindex=nowindex-1;
                }
                // Redraws only after nowindex is updated, since getresults reads the field instead
                // of taking a parameter.
                getresults();
            }
        });
        // Moves one page forward, wrapping from the last page to the first: from 5 it goes to 0,
        // from 2 to 3.
        next_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The >= test likewise sends any value above 5 back to 0.
                if(nowindex>=5){
                    nowindex=0;
                }else{
                    // Steps forward by one; for example, index 4 becomes 5, which shows
                    // taiyangstr.
                    nowindex=nowindex+1;
                }
                // Same redraw path as prev, so both buttons leave the label, the page and the
                // scroll position in the same state.
                getresults();
            }
        });
    }

    /**
     * Renders the page chosen by nowindex into mResult, updates the label, then scrolls to the
     * top. Callers must set nowindex first. Each call parses the whole HTML string again and
     * reloads its pictures through imageGetter; nothing is cached between calls.
     */
    private void getresults() {
        // Case values map index to page in the same order as tipsstr. There is no default, so an
        // index outside 0..5 leaves the old text and then throws ArrayIndexOutOfBoundsException on
        // the array lookup below.
        switch(nowindex){
            // Index 0 renders the same string onCreate shows at start.
            case 0:
                mResult.setText(Html.fromHtml(shengmingstr,imageGetter,null));
                break;
            case 1:
                mResult.setText(Html.fromHtml(zhihuistr,imageGetter,null));
                break;
            case 2:
                mResult.setText(Html.fromHtml(ganqingstr,imageGetter,null));
                break;
            case 3:
                mResult.setText(Html.fromHtml(hunyinstr,imageGetter,null));
                break;
            case 4:
                mResult.setText(Html.fromHtml(shiyestr,imageGetter,null));
                break;
            // Last case; it matches the wrap limit 5 used by both button handlers.
            case 5:
                mResult.setText(Html.fromHtml(taiyangstr,imageGetter,null));
                break;
        }
        // The label is set after the page, so it changes only if the parse above did not throw,
        // and the two never disagree.
        texttips.setText(tipsstr[nowindex]);
        // The ScrollView keeps its current offset when the child's text changes. Without this, a
        // long page would open at the previous page's offset; scrolling to 0,0 shows the new page
        // from its heading.
        mResultScrollView.scrollTo(0,0);
    }

}
