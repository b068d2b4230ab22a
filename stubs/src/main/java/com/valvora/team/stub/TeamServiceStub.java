/*
 * Stand-in for team-service: it keeps all in memory, with the class rosters read from class-data.json.
 */
package com.valvora.team.stub;

import static com.yzf.accounting.common.base.AjaxResult.error;
import static com.yzf.accounting.common.base.AjaxResult.success;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valvora.base.BaseDTO;
import com.valvora.daizhang.beans.classCases.ClassCasesDTO;
import com.valvora.res.beans.PubResDTO;
import com.valvora.team.TeamClientService;
import com.valvora.team.beans.*;
import com.valvora.user.beans.UserDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.*;

@SpringBootApplication
@RestController
@RequestMapping("/team")
public class TeamServiceStub implements TeamClientService {

    record Roster(List<UserDTO> users, List<ClassCasesDTO> cases, List<PubResDTO> res) {
    }

    private final ObjectMapper mapper;
    private final Roster roster;
    private final AtomicLong ids = new AtomicLong();
    private final List<TeamDTO> teams = new CopyOnWriteArrayList<>();
    private final List<TeamUserDTO> members = new CopyOnWriteArrayList<>();
    private final List<TeamUserPosDTO> positions = new CopyOnWriteArrayList<>();
    private final List<TeamCaseDTO> teamCases = new CopyOnWriteArrayList<>();
    private final List<TeamUserCaseDTO> userCases = new CopyOnWriteArrayList<>();
    private final List<TeamResDTO> teamRes = new CopyOnWriteArrayList<>();

    public TeamServiceStub(ObjectMapper mapper) throws IOException {
        this.mapper = mapper;
        roster = mapper.readValue(getClass().getResourceAsStream("/class-data.json"), Roster.class);
    }

    public static void main(String[] args) {
        SpringApplication.run(TeamServiceStub.class, args);
    }

    public AjaxResult<TeamDTO> queryById(Long id) {
        return success(first(teams, t -> t.getId().equals(id)));
    }

    public AjaxResult<PageResult<TeamDTO>> queryList(TeamDTO teamDTO) {
        return success(page(where(teams, t -> eq(teamDTO.getClassId(), t.getClassId()))));
    }

    public AjaxResult<List<TeamDTO>> queryListByClassId(Long classId) {
        return success(teamsOf(classId));
    }

    public AjaxResult<String> save(TeamDTO teamDTO) {
        return success(add(teams, teamDTO));
    }

    public AjaxResult<String> update(TeamDTO teamDTO) {
        int i = teams.indexOf(queryById(teamDTO.getId()).getData());
        return i < 0 ? error("no team " + teamDTO.getId()) : success(teams.set(i, teamDTO).getId().toString());
    }

    public AjaxResult<String> delete(TeamDTO teamDTO) {
        return drop(where(teams, t -> t.getId().equals(teamDTO.getId())));
    }

    public AjaxResult<String> deleteAll(TeamDTO teamDTO) {
        return drop(teamsOf(teamDTO.getClassId()));
    }

    public AjaxResult<PageResult<TeamDTO>> queryTeamByClassIdAndKeyWrods(TeamDTO teamDTO) {
        return success(page(where(teamsOf(teamDTO.getClassId()), t -> t.getTeamName().contains(Objects.toString(teamDTO.getKeyWords(), "")))));
    }

    public AjaxResult<Long> getTeamTotalByClassId(Long classId) {
        return success((long) teamsOf(classId).size());
    }

    public AjaxResult<String> saveTeamUser(TeamUserDTO teamUserDTO) {
        return getTeamId(teamUserDTO.getClassId(), teamUserDTO.getUserId()).getData() != null
                ? error("user " + teamUserDTO.getUserId() + " is in a team") : success(add(members, teamUserDTO));
    }

    public AjaxResult<String> updateTeamUserIsleader(TeamUserDTO teamUserDTO) {
        queryTUser(teamUserDTO).getData().forEach(m -> m.setIsLeader(teamUserDTO.getIsLeader()));
        return success(null);
    }

    public AjaxResult<String> deleteTeamUser(TeamUserDTO teamUserDTO) {
        members.removeAll(queryTUser(teamUserDTO).getData());
        return success(null);
    }

    public AjaxResult<String> deleteTeamUserByClassIdAndUserIds(Long classId, List<Long> userId) {
        members.removeAll(queryTeamUserByClassIdAndUserIds(classId, userId.toArray(Long[]::new)).getData());
        return success(null);
    }

    public AjaxResult<PageResult<TeamUserDTO>> queryTeamUser(TeamUserDTO teamUserDTO) {
        return success(page(membersOf(teamUserDTO.getTeamId())));
    }

    public AjaxResult<List<TeamUserDTO>> queryTUser(TeamUserDTO teamUserDTO) {
        return success(where(members, m -> eq(teamUserDTO.getClassId(), m.getClassId())
                && eq(teamUserDTO.getTeamId(), m.getTeamId()) && eq(teamUserDTO.getUserId(), m.getUserId())));
    }

    public AjaxResult<List<Long>> queryTeamUserIds(Long teamId) {
        return success(membersOf(teamId).stream().map(TeamUserDTO::getUserId).toList());
    }

    public AjaxResult<Integer> getTeamUserCount(Long classId, Long teamId) {
        return success(membersOf(teamId).size());
    }

    public AjaxResult<List<UserDTO>> queryTeamUserInTeam(Long teamId) {
        List<Long> inTeam = queryTeamUserIds(teamId).getData();
        return success(where(roster.users(), u -> inTeam.contains(u.getId())));
    }

    public AjaxResult<List<UserDTO>> queryTeamUserNotInTeam(Long classId) {
        return success(where(roster.users(), u -> classId.equals(u.getClassId()) && getTeamId(classId, u.getId()).getData() == null));
    }

    public AjaxResult<List<TeamUserDTO>> queryTeamUserByClassIdAndUserIds(Long classId, Long[] userIds) {
        return success(where(members, m -> classId.equals(m.getClassId()) && List.of(userIds).contains(m.getUserId())));
    }

    public AjaxResult<TeamUserDTO> getTeamId(Long classId, Long userId) {
        return success(first(members, m -> classId.equals(m.getClassId()) && userId.equals(m.getUserId())));
    }

    public AjaxResult<String> OneKeyDistributionTeamUser(TeamDTO teamDTO) {
        List<TeamDTO> classTeams = teamsOf(teamDTO.getClassId());
        if (classTeams.isEmpty()) {
            return error("class " + teamDTO.getClassId() + " has no team");
        }
        for (UserDTO user : queryTeamUserNotInTeam(teamDTO.getClassId()).getData()) {
            TeamUserDTO member = new TeamUserDTO();
            member.setClassId(user.getClassId());
            member.setTeamId(Collections.min(classTeams, Comparator.comparingInt(t -> membersOf(t.getId()).size())).getId());
            member.setUserId(user.getId());
            member.setIsLeader(0);
            add(members, member);
        }
        return success(null);
    }

    public AjaxResult<List<TeamUserPosDTO>> queryPos(TeamUserPosDTO teamUserPosDTO) {
        return success(where(posOf(teamUserPosDTO.getTeamId(), teamUserPosDTO.getUserId(), teamUserPosDTO.getCaseId()),
                p -> eq(teamUserPosDTO.getClassId(), p.getClassId())));
    }

    public AjaxResult<List<TeamUserPosDTO>> getTeamUserPos(Long classId, Long teamId, Long userId) {
        return success(posOf(teamId, userId, null));
    }

    public AjaxResult<String> saveTeamUserPos(List<TeamUserDTO> teamUserDTOList) {
        for (TeamUserDTO member : teamUserDTOList) {
            positions.removeAll(posOf(member.getTeamId(), member.getUserId(), null));
            for (TeamUserPosDTO pos : member.getPosDTOList()) {
                pos.setClassId(member.getClassId());
                pos.setTeamId(member.getTeamId());
                pos.setUserId(member.getUserId());
                add(positions, pos);
            }
        }
        return success(null);
    }

    public AjaxResult<List<TeamUserDTO>> queryTeamUserPosInTeam(Long teamId) {
        List<TeamUserDTO> team = membersOf(teamId);
        team.forEach(m -> m.setPosDTOList(posOf(teamId, m.getUserId(), null)));
        return success(team);
    }

    public AjaxResult<String> OneKeyDistributionTeamUserPos(TeamUserPosDTO teamUserPosDTO) {
        Long teamId = teamUserPosDTO.getTeamId(), caseId = teamUserPosDTO.getCaseId();
        TeamCaseDTO teamCase = caseOf(teamId, caseId);
        if (teamCase == null || teamCase.getPosDTOList() == null || teamCase.getPosDTOList().isEmpty()) {
            return error("no positions for case " + caseId);
        }
        List<TeamUserDTO> team = membersOf(teamId);
        positions.removeAll(posOf(teamId, null, caseId));
        int next = 0;
        for (TeamUserPosDTO given : teamCase.getPosDTOList()) {
            TeamUserPosDTO pos = mapper.convertValue(given, TeamUserPosDTO.class);
            pos.setClassId(teamCase.getClassId());
            pos.setTeamId(teamId);
            pos.setUserId(team.get(next++ % team.size()).getUserId());
            pos.setCaseId(caseId);
            add(positions, pos);
        }
        return success(null);
    }

    public AjaxResult<String> delPos(Long classId, Long teamId, Long userId, Long posId) {
        positions.removeIf(p -> teamId.equals(p.getTeamId()) && userId.equals(p.getUserId()) && posId.equals(p.getPosId()));
        return success(null);
    }

    public AjaxResult<List<Long>> queryStudentCasePost(Long classId, Long teamId, Long caseId, Long userId) {
        return success(posOf(teamId, userId, caseId).stream().map(TeamUserPosDTO::getPosId).toList());
    }

    public AjaxResult<String> saveTeamCase(List<TeamCaseDTO> teamCaseDTO) {
        int stored = 0;
        for (TeamCaseDTO teamCase : teamCaseDTO) {
            if (caseOf(teamCase.getTeamId(), teamCase.getCaseId()) == null) {
                add(teamCases, teamCase);
                stored++;
            }
        }
        return success(String.valueOf(stored));
    }

    public AjaxResult<List<TeamCaseDTO>> queryTeamCase(TeamCaseDTO teamCaseDTO) {
        return success(casesOf(teamCaseDTO.getTeamId()));
    }

    public AjaxResult<PageResult> queryTeamCaseInfo(TeamCaseDTO teamCaseDTO) {
        return success(page(casesOf(teamCaseDTO.getTeamId())));
    }

    public AjaxResult<List<ClassCasesDTO>> queryTeamCaseNotInTeam(TeamCaseDTO teamCaseDTO) {
        return success(where(roster.cases(), c -> c.getClassId().equals(teamCaseDTO.getClassId())
                && caseOf(teamCaseDTO.getTeamId(), c.getCaseId()) == null));
    }

    public AjaxResult<String> deleteTeamCase(TeamCaseDTO teamCaseDTO) {
        teamCases.remove(caseOf(teamCaseDTO.getTeamId(), teamCaseDTO.getCaseId()));
        return success(null);
    }

    public AjaxResult<Integer> getTeamCaseCount(Long classId, Long teamId) {
        return success(casesOf(teamId).size());
    }

    public AjaxResult<List<TeamCaseDTO>> queryTeamCaseByCaseIds(List<Long> caseIds, Long teamId, Long classId) {
        return success(where(casesOf(teamId), c -> caseIds.contains(c.getCaseId())));
    }

    public AjaxResult<List<TeamCaseDTO>> getTeamCaseByClassIdAndCaseIds(Long classId, List<Long> caseIds) {
        return success(where(teamCases, c -> classId.equals(c.getClassId()) && caseIds.contains(c.getCaseId())));
    }

    public AjaxResult<String> OneKeyDistributionTeamCase(TeamCaseDTO teamCaseDTO) {
        for (TeamDTO team : teamsOf(teamCaseDTO.getClassId())) {
            for (ClassCasesDTO classCase : where(roster.cases(), c -> c.getClassId().equals(team.getClassId()))) {
                TeamCaseDTO teamCase = mapper.convertValue(classCase, TeamCaseDTO.class);
                teamCase.setTeamId(team.getId());
                saveTeamCase(List.of(teamCase));
            }
        }
        return success(null);
    }

    public AjaxResult<String> saveTeamUserCase(TeamUserCaseDTO teamUserCaseDTO) {
        return caseOf(teamUserCaseDTO.getTeamId(), teamUserCaseDTO.getCaseId()) == null
                ? error("no case " + teamUserCaseDTO.getCaseId()) : success(add(userCases, teamUserCaseDTO));
    }

    public AjaxResult<List<TeamUserCaseDTO>> getTeamUserCase(Long classId, Long teamId, Long userId) {
        return success(where(userCases, u -> teamId.equals(u.getTeamId()) && userId.equals(u.getUserId())));
    }

    public AjaxResult<List<TeamCaseDTO>> getMyCase(Long classId, Long teamId, Long userId) {
        List<TeamUserCaseDTO> mine = getTeamUserCase(classId, teamId, userId).getData();
        return success(where(casesOf(teamId), c -> mine.stream().anyMatch(u -> u.getCaseId().equals(c.getCaseId()))));
    }

    public AjaxResult<String> saveTeamRes(TeamResDTO teamResDTO) {
        AjaxResult<String> res = pre(teamResDTO.getPubResId());
        return res.getCode() != 200 ? res : success(add(teamRes, teamResDTO));
    }

    public AjaxResult<List<PubResDTO>> queryResList(Long classId, Long teamId) {
        return success(where(roster.res(), r -> teamRes.stream().anyMatch(l -> teamId.equals(l.getTeamId()) && r.getId().equals(l.getPubResId()))));
    }

    public AjaxResult<String> pre(Long pubResId) {
        PubResDTO res = first(roster.res(), r -> r.getId().equals(pubResId));
        return res == null ? error("no resource " + pubResId) : success(res.getResUrl());
    }

    public AjaxResult<String> download(Long pubResId) {
        return pre(pubResId);
    }

    public AjaxResult<String> check(Long classId) {
        int left = queryTeamUserNotInTeam(classId).getData().size();
        return left > 0 ? error(left + " users of class " + classId + " are in no team") : success(null);
    }

    public AjaxResult<Map<String, Integer>> getResult(Long classId, Long teamId, Long userId) {
        return success(Map.of("caseNum", getTeamUserCase(classId, teamId, userId).getData().size(),
                "posNum", posOf(teamId, userId, null).size()));
    }

    private <T extends BaseDTO> String add(List<T> rows, T row) {
        row.setId(ids.incrementAndGet());
        rows.add(row);
        return row.getId().toString();
    }

    private AjaxResult<String> drop(List<TeamDTO> dropped) {
        teams.removeAll(dropped);
        dropped.forEach(t -> members.removeAll(membersOf(t.getId())));
        return success(null);
    }

    private List<TeamDTO> teamsOf(Long classId) {
        return where(teams, t -> classId.equals(t.getClassId()));
    }

    private List<TeamUserDTO> membersOf(Long teamId) {
        return where(members, m -> teamId.equals(m.getTeamId()));
    }

    private List<TeamUserPosDTO> posOf(Long teamId, Long userId, Long caseId) {
        return where(positions, p -> eq(teamId, p.getTeamId()) && eq(userId, p.getUserId()) && eq(caseId, p.getCaseId()));
    }

    private List<TeamCaseDTO> casesOf(Long teamId) {
        return where(teamCases, c -> teamId.equals(c.getTeamId()));
    }

    private TeamCaseDTO caseOf(Long teamId, Long caseId) {
        return first(casesOf(teamId), c -> caseId.equals(c.getCaseId()));
    }

    private static boolean eq(Object wanted, Object value) {
        return wanted == null || wanted.equals(value);
    }

    private static <T> List<T> where(List<T> rows, Predicate<T> test) {
        return rows.stream().filter(test).toList();
    }

    private static <T> T first(List<T> rows, Predicate<T> test) {
        return rows.stream().filter(test).findFirst().orElse(null);
    }

    private static <T> PageResult<T> page(List<T> rows) {
        return new PageResult<>(rows.size(), rows);
    }
}
